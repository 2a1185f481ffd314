// Plain stand-in for Facebook Audience Network's native ad (ad services are not rebuilt): its texts name the network
// and the placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import standin.StandIn;

public class NativeAd implements Ad {
    protected final String placementId;
    protected AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        StandIn.load(placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(NativeAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(NativeAd.this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public void unregisterView() {
    }

    /**
     * The texts here and below are fixed; Audience Network returns the served ad's own.
     */
    public String getAdvertiserName() {
        return "Facebook";
    }

    public String getAdBodyText() {
        return StandIn.text("Facebook native", placementId);
    }

    public String getAdSocialContext() {
        return "Audience Network";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Empty here; Audience Network wires the views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
