/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public interface ow0<T> {
    default mu1<oz> a(fh1 configData, tg1 loaderData) {
        return null;
    }

    default boolean b(fh1 configData, tg1 loaderData) {
        return false;
    }
}
