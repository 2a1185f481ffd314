// Plain stand-in for Google Mobile Ads' app-open ad (ad services are not rebuilt): load reports O or C(int),
// show is a plain dialog whose closing reports A.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import f.d.b.b.a.c_2;
import standin.StandIn;

public class AppOpenAd {
    private final Context context;
    private final String unitId;

    public AppOpenAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void load(final c_2 listener) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                listener.O();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.C(3);
            }
        });
    }

    public void show(final c_2 listener) {
        listener.P();
        StandIn.showFullScreen(context, StandIn.text("Admob app open", unitId), new Runnable() {
            @Override
            public void run() {
                listener.A();
            }
        });
    }
}
