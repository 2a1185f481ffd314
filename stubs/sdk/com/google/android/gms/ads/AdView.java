// Plain stand-in for Google Mobile Ads' banner view (ad services are not rebuilt): a plain text view that
// shows the ad's text once loadAd(request) has loaded it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

public class AdView extends TextView {
    private String unitId = "";
    private AdListener listener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, so loadAd works without one, while the real AdView needs a size
     * set before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                setText(StandIn.text("Admob banner", unitId));
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
