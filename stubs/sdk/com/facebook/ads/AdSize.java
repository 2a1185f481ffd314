// Plain stand-in for Facebook Audience Network's banner size (ad services are not rebuilt).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
