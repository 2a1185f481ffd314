// Plain stand-in for Facebook Audience Network's interstitial listener (ad services are not rebuilt).
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
