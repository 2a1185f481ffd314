// Plain stand-in for StartApp's ad (ad services are not rebuilt).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
