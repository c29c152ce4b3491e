/*
 * Marker subtype of ResultFuture that declares no members of its own.
 */
package app.ads.internal;

public interface ListenableValueFuture<V> extends ResultFuture<V> {

}
