// Plain stand-in for AppNext's interstitial (ad services are not rebuilt): shown as a plain dialog
// whose closing reports onAdClosed.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;

import standin.StandIn;

public class Interstitial {
    private final Context context;
    private final String placementId;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    /**
     * The config is ignored here, unlike AppNext, which applies its settings to the ad.
     */
    public Interstitial(Context context, String placementId, InterstitialConfig config) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        StandIn.load(placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        }, new Runnable() {
            @Override
            public void run() {
                onAdError.adError("No Ads");
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        onAdOpened.adOpened();
        StandIn.showFullScreen(context, StandIn.text("AppNext interstitial", placementId), new Runnable() {
            @Override
            public void run() {
                onAdClosed.onAdClosed();
            }
        });
    }

    public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
        this.onAdOpened = onAdOpened;
    }

    /**
     * Clicks are never reported in this stub; AppNext calls this callback when the ad is clicked.
     */
    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }
}
