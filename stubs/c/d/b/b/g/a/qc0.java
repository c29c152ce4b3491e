/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class qc0 {
    public qc0(Object... args) {
    }

    public h60 a() {
        return null;
    }

    public z50 b() {
        return null;
    }

    public r11 c() {
        return null;
    }

    public l11 d() {
        return null;
    }

    public pc0 e() {
        return null;
    }
}
