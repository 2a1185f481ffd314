// Plain stand-in for Google Mobile Ads' native ad loader and its builder (ad services are not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import standin.StandIn;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * A failure here is always reported with the same code 3, whatever the cause; Google Mobile
     * Ads reports the actual error.
     */
    public void loadAd(AdRequest request) {
        StandIn.load(builder.unitId, new Runnable() {
            @Override
            public void run() {
                builder.nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(builder.unitId));
                builder.listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                builder.listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        final String unitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener listener = new AdListener();

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        /**
         * Ignored here; Google Mobile Ads applies these options to the loaded ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
