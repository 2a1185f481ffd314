// Plain stand-in for Google Mobile Ads' native ad loader and its builder (ad services are not rebuilt):
// e native listener, g options, f listener, a build; the built loader's a(request) loads.
package f.d.b.b.a;

import android.content.Context;

import f.d.b.b.a.y.b;
import f.d.b.b.a.y.g_2;
import standin.StandIn;

public class e_2 {
    private final a builder;

    e_2(a builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        StandIn.load(builder.unitId, new Runnable() {
            @Override
            public void run() {
                builder.nativeListener.x(new g_2(builder.unitId));
                builder.listener.O();
            }
        }, new Runnable() {
            @Override
            public void run() {
                builder.listener.C(3);
            }
        });
    }

    public static class a {
        final String unitId;
        g_2.a nativeListener;
        c_2 listener = new c_2();

        public a(Context context, String unitId) {
            this.unitId = unitId;
        }

        public a e(g_2.a nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        public a g(b options) {
            return this;
        }

        public a f(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
