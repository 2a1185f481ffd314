// Plain stand-in for StartApp's SDK initialisation (ad services are not rebuilt): keeps the app id
// that StartAppAd needs to show an ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static String appId = "";

    /**
     * The return-ads flag is ignored.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
