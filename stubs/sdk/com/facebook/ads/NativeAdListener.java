// Plain stand-in for Facebook Audience Network's native ad listener (ad services are not rebuilt).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
