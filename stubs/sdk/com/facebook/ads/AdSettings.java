// Plain stand-in for Facebook Audience Network's ad settings (ad services are not rebuilt).
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored here; Audience Network registers the hash as a test device.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
