// Plain stand-in for Facebook Audience Network's native banner ad (ad services are not rebuilt): downloadMedia reports
// onMediaDownloaded later on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

import standin.StandIn;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((NativeAdListener) listener).onMediaDownloaded(NativeBannerAd.this);
            }
        });
    }

    @Override
    public String getAdBodyText() {
        return StandIn.text("Facebook native banner", placementId);
    }

    /**
     * Empty here; Audience Network wires the views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
