package com.dream.team.cricket.predition.today.score.match;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import f.d.b.b.a.c_2;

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
        ad.load(new c_2() {
            @Override
            public void O() {
                appOpenAd = ad;
                callback.onComplete();
            }

            @Override
            public void C(int errorCode) {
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
        appOpenAd = null;
        ad.show(new c_2() {
            @Override
            public void A() {
                callback.onComplete();
            }
        });
    }
}
