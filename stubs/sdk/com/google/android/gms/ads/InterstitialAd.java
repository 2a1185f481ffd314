// Plain stand-in for Google Mobile Ads' interstitial (ad services are not rebuilt): show is a plain dialog
// whose closing reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd {
    private final Context context;
    private String unitId = "";
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This load succeeds for any non-empty unit id without fetching anything, while a real load
     * can also fail for lack of an ad or a network.
     */
    public void loadAd(AdRequest request) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        StandIn.showFullScreen(context, StandIn.text("Admob interstitial", unitId), new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
