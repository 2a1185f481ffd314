// Plain stand-in for AppNext's interstitial settings (ad services are not rebuilt).
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    public Boolean backButtonCanClose;
    public String creativeType;
    public String orientation;
}
