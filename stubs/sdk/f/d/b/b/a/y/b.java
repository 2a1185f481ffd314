// Plain stand-in for Google Mobile Ads' native ad options and their builder (ad services are not rebuilt).
package f.d.b.b.a.y;

import f.d.b.b.a.u;

public class b {
    public static class a {
        public a h(u videoOptions) {
            return this;
        }

        public b a() {
            return new b();
        }
    }
}
