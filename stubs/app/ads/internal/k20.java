/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class k20 implements db2 {
    public k20(Object... args) {
    }

    public Object a() {
        return null;
    }
}
