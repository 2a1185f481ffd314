// Plain stand-in for Google Mobile Ads' native ad (ad services are not rebuilt): a advertiser, b body,
// c call to action, d headline, e icon, g media content, i rating, k impression; a = its load listener.
package f.d.b.b.a.y;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import standin.StandIn;

public class g_2 {
    private final String unitId;

    public g_2(String unitId) {
        this.unitId = unitId;
    }

    public String a() {
        return "Admob";
    }

    public String b() {
        return StandIn.text("Admob native", unitId);
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Admob native ad";
    }

    public b e() {
        return new b();
    }

    public String g() {
        return unitId;
    }

    public Double i() {
        return null;
    }

    public void k() {
    }

    public interface a {
        void x(g_2 nativeAd);
    }

    public static class b {
        public Drawable a() {
            return new ColorDrawable(Color.rgb(21, 101, 192));
        }
    }
}
