/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class u60 implements ValueProvider {
    public u60(Object... args) {
    }

    public Object a() {
        return null;
    }
}
