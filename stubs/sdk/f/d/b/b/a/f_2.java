// Plain stand-in for Google Mobile Ads' ad request and its builder (ad services are not rebuilt).
package f.d.b.b.a;

public class f_2 {
    public static class a {
        public f_2 d() {
            return new f_2();
        }
    }
}
