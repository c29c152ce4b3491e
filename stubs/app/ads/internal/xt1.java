/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class xt1 {
    public xt1(Object... args) {
    }

    public static xt1 z;

    public <R> R a(Object... args) {
        return null;
    }

    public <R> R cancel(Object... args) {
        return null;
    }

    public <R> R isDone(Object... args) {
        return null;
    }
}
