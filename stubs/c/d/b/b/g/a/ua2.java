/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class ua2<T> implements db2<T> {
    public T a() {
        return null;
    }

    public static <T> void a(db2<T> provider, db2 delegate) {
    }
}
