// Plain stand-in for Google Mobile Ads' interstitial (ad services are not rebuilt): f unit id, c load,
// d listener, b isLoaded, i show as a plain dialog whose closing reports A.
package f.d.b.b.a;

import android.content.Context;

import standin.StandIn;

public class l {
    private final Context context;
    private String unitId = "";
    private c_2 listener = new c_2();
    private boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void f(String unitId) {
        this.unitId = unitId;
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(f_2 request) {
        StandIn.load(unitId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.O();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.C(3);
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.P();
        StandIn.showFullScreen(context, StandIn.text("Admob interstitial", unitId), new Runnable() {
            @Override
            public void run() {
                listener.A();
            }
        });
    }
}
