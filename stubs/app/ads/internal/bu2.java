/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class bu2 {
    public bu2(Object... args) {
    }

    public static bu2 a;

    public static <R> R a(Object... args) {
        return null;
    }
}
