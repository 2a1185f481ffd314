// Plain stand-in for Facebook Audience Network's SDK initialisation (ad services are not rebuilt).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here, unlike Audience Network, which starts its SDK.
     */
    public static void initialize(Context context) {
    }
}
