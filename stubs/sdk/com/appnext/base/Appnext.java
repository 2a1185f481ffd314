// Plain stand-in for AppNext's SDK initialisation (ad services are not rebuilt).
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /**
     * Does nothing here, unlike AppNext, which starts its SDK.
     */
    public static void init(Context context) {
    }
}
