/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

import java.util.concurrent.Executor;

public class ListenerEntry<T> extends sb0<T> {
    public ListenerEntry(T listener, Executor executor) {
        super(listener, executor);
    }
}
