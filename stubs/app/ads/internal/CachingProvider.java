/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class CachingProvider {
    public static <T> db2<T> wrap(ValueProvider<T> provider) {
        return va2.a(provider);
    }
}
