/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

import java.util.concurrent.Executor;

public interface ResultFuture<T> {
    ResultFuture delegate = null;

    default void addListener(Runnable listener, Executor executor) {
    }
}
