// Plain stand-in for Facebook Audience Network's banner view (ad services are not rebuilt): a plain text view that
// shows the ad's text once loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        StandIn.load(placementId, new Runnable() {
            @Override
            public void run() {
                setText(StandIn.text("Facebook banner", placementId));
                config.listener.onAdLoaded(AdView.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                config.listener.onError(AdView.this, new AdError("No fill"));
            }
        });
    }
}
