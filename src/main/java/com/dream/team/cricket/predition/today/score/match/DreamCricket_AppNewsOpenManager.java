/*
 * Loads and shows one app-open ad for an activity and reports results through AdCallback. loadAd
 * keeps the ad only after it loads, and showAd hands it out once, so each showing needs a fresh
 * loadAd first.
 */
package com.dream.team.cricket.predition.today.score.match;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class DreamCricket_AppNewsOpenManager {

    public interface AdCallback {
        void onComplete();

        void onError(String name);
    }

    public Activity activity;
    public AppOpenAd appOpenAd;

    public DreamCricket_AppNewsOpenManager(Activity activity) {
        this.activity = activity;
    }

    // Loads an app-open ad for the unit id AdManager saved as "AppOpenID"
    public void loadAd(final AdCallback callback) {
        String unitId = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("AppOpenID", "");
        final AppOpenAd ad = new AppOpenAd(activity, unitId);
        ad.load(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is stored only on success. A failed load leaves any earlier ad in place
                // and reports the error code in the message.
                appOpenAd = ad;
                callback.onComplete();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                callback.onError("App open ad failed to load: " + errorCode);
            }
        });
    }

    // Shows the loaded ad full-screen; onComplete runs when it closes
    public void showAd(final AdCallback callback) {
        if (appOpenAd == null) {
            callback.onError("No app open ad loaded");
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before showing, so a second showAd without a new load reports
        // onError instead of reusing this ad.
        appOpenAd = null;
        ad.show(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.onComplete();
            }
        });
    }
}
