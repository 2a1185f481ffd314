// Plain stand-in for Google Mobile Ads' native media view (ad services are not rebuilt): shows the media
// content's text.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediaView extends TextView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is shown as plain text, where the real view draws an image or video.
     */
    public void setMediaContent(String mediaContent) {
        setText(mediaContent);
    }
}
