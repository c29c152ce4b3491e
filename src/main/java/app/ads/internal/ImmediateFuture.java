/*
 * wrap returns an ImmediateFuture as is and wraps any other future in a ForwardingResultFuture.
 */
package app.ads.internal;

public class ImmediateFuture<V> extends AbstractResultFuture<V> {

  public static <V> ImmediateFuture<V> wrap(ResultFuture<V> future) {
    return (future instanceof ImmediateFuture)
        ? (ImmediateFuture<V>) future
        : new ForwardingResultFuture<V>(future);
  }
}
