/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class mu1<T> {
    public mu1(Object... args) {
    }

    public <R> R cancel(Object... args) {
        return null;
    }

    public <R> R isDone(Object... args) {
        return null;
    }
}
