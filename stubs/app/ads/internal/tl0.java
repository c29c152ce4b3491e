/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class tl0 implements db2 {
    public tl0(Object... args) {
    }

    public Object a() {
        return null;
    }
}
