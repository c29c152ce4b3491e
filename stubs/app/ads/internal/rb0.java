/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class rb0 implements ValueProvider {
    public rb0(Object... args) {
    }

    public Object a() {
        return null;
    }
}
