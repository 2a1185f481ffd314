// Plain stand-in for AppNext's OnAdClosed callback (ad services are not rebuilt).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
