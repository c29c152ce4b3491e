/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class cu2 {
    public cu2(Object... args) {
    }

    public Object a(d0 creator) {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object a() {
        return null;
    }
}
