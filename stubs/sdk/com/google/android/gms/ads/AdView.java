// Plain stand-in for Google Mobile Ads' banner view (ad services are not rebuilt): a plain text view that
// shows the ad's text once b(request) has loaded it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import f.d.b.b.a.c_2;
import f.d.b.b.a.f_2;
import f.d.b.b.a.g_2;
import standin.StandIn;

public class AdView extends TextView {
    private String unitId = "";
    private c_2 listener = new c_2();

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(f_2 request) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                setText(StandIn.text("Admob banner", unitId));
                listener.O();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.C(3);
            }
        });
    }
}
