// Plain stand-in for Google Mobile Ads' initialisation status (ad services are not rebuilt).
package com.google.android.gms.ads.initialization;

/**
 * This holds nothing, while the real status gives each adapter's state.
 */
public class InitializationStatus {
}
