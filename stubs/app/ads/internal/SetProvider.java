/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class SetProvider implements ValueProvider {
    public SetProvider(Object... args) {
    }

    public static <R> R builder(Object... args) {
        return null;
    }

    public Object a() {
        return null;
    }
}
