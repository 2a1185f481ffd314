// Plain stand-in for Google Mobile Ads' initialisation listener (ad services are not rebuilt).
package f.d.b.b.a.b0;

public interface c_2 {
    void a(b status);
}
