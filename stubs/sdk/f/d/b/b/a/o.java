// Plain stand-in for Google Mobile Ads' SDK initialisation (ad services are not rebuilt).
package f.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.d.b.b.a.b0.b;
import f.d.b.b.a.b0.c_2;

public class o {
    public static void a(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b());
            }
        });
    }

    public static void b(Context context, String appId) {
    }
}
