/*
 * Callback with two a overloads: one takes a nullable value, the other a Throwable.
 */
package c.d.b.b.g.a;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface fu1<V> {
    void a(final @NullableDecl V value);

    void a(final Throwable thr);
}
