/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class DelegateProvider<T> implements ValueProvider<T> {
    public static <T> void setDelegate(ValueProvider<T> provider, ValueProvider<T> delegate) {
    }

    public T a() {
        return null;
    }
}
