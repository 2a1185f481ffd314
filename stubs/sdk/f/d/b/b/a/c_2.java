// Plain stand-in for Google Mobile Ads' ad listener (ad services are not rebuilt):
// O loaded, C(int) failed, A closed, P opened.
package f.d.b.b.a;

public class c_2 {
    public void A() {
    }

    public void C(int errorCode) {
    }

    public void O() {
    }

    public void P() {
    }
}
