// Plain stand-in for Google Mobile Ads' banner size (ad services are not rebuilt).
package f.d.b.b.a;

public class g_2 {
    public static final g_2 m = new g_2();
}
