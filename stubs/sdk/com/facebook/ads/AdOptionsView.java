// Plain stand-in for Facebook Audience Network's ad choices view (ad services are not rebuilt): a plain view
// that takes no room, so the ad's own views keep theirs.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }

    /**
     * Always 0 by 0 here; the real view shows the AdChoices icon.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
