// Plain stand-in for Google Mobile Ads' app-open ad (ad services are not rebuilt): load reports the ad
// loaded or failed, show is a plain dialog whose closing reports the ad closed.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import standin.StandIn;

public class AppOpenAd {
    private final Context context;
    private final String unitId;

    public AppOpenAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void load(final AdListener listener) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    /**
     * This shows even when no load has succeeded, while a real app-open ad can be shown only after
     * it has loaded.
     */
    public void show(final AdListener listener) {
        listener.onAdOpened();
        StandIn.showFullScreen(context, StandIn.text("Admob app open", unitId), new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
