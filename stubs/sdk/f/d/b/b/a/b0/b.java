// Plain stand-in for Google Mobile Ads' initialisation status (ad services are not rebuilt).
package f.d.b.b.a.b0;

public class b {
}
