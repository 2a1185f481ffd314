// Plain stand-in for Google Mobile Ads' video options and their builder (ad services are not rebuilt).
package f.d.b.b.a;

public class u {
    public static class a {
        public a b(boolean startMuted) {
            return this;
        }

        public u a() {
            return new u();
        }
    }
}
