// Plain stand-in for StartApp's full-screen ad (ad services are not rebuilt): with an app id from
// StartAppSDK.init it is a plain dialog whose closing reports adHidden; without one it is not displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import standin.StandIn;

public class StartAppAd extends Ad {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * This shows at once with no earlier load, where the real ad shows only an ad that has been
     * loaded.
     */
    public void showAd(final AdDisplayListener listener) {
        if (StartAppSDK.appId.isEmpty()) {
            listener.adNotDisplayed(this);
            return;
        }
        StandIn.showFullScreen(context, StandIn.text("StartApp", StartAppSDK.appId), new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
        listener.adDisplayed(this);
    }
}
