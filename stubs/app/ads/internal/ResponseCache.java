/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class ResponseCache {
    public ResponseCache(Object... args) {
    }

    public static ResponseCache client;

    public static ResponseCache delegate;

    public static ResultFuture future;

    public static Object lock;

    public static Object request;

    public static boolean started;

    public <R> R addListener(Object... args) {
        return null;
    }

    public <R> R connect(Object... args) {
        return null;
    }

    public <R> R disconnect(Object... args) {
        return null;
    }
}
