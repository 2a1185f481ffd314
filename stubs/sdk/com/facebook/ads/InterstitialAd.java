// Plain stand-in for Facebook Audience Network's interstitial (ad services are not rebuilt): shown as a plain dialog
// whose closing reports onInterstitialDismissed.
package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        StandIn.load(placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(InterstitialAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(InterstitialAd.this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Dismissal reaches only AbstractAdListener subclasses here, and onInterstitialDisplayed is
     * never called; Audience Network reports both to its interstitial listener.
     */
    public void show() {
        loaded = false;
        StandIn.showFullScreen(context, StandIn.text("Facebook interstitial", placementId), new Runnable() {
            @Override
            public void run() {
                if (listener instanceof AbstractAdListener) {
                    ((AbstractAdListener) listener).onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }
}
