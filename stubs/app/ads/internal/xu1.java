/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class xu1<T> {
    public xu1(Object... args) {
    }

    public static mu1 r;

    public static java.util.concurrent.ScheduledFuture s;

    public <R> R a(Object... args) {
        return null;
    }
}
