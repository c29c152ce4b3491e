/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

import java.util.concurrent.Executor;

public class sb0<T> {
    public sb0(T listener, Executor executor) {
    }
}
