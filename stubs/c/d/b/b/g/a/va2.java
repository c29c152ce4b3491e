/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class va2 {
    public static <T> db2<T> a(db2<T> provider) {
        return provider::a;
    }

    public static <T> sa2 b(db2<T> provider) {
        return new sa2(provider);
    }
}
