// Plain stand-in for Google Mobile Ads' native ad (ad services are not rebuilt): its text names the
// network and unit id; OnUnifiedNativeAdLoadedListener is its load listener.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import standin.StandIn;

public class UnifiedNativeAd {
    private final String unitId;

    public UnifiedNativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getAdvertiser() {
        return "Admob";
    }

    public String getBody() {
        return StandIn.text("Admob native", unitId);
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Admob native ad";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getMediaContent() {
        return unitId;
    }

    /**
     * This is always null here, so any code that shows a rating takes its no-rating path.
     */
    public Double getStarRating() {
        return null;
    }

    /**
     * This returns nothing here, while the real ad returns its video controller.
     */
    public void getVideoController() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(21, 101, 192));
        }
    }
}
