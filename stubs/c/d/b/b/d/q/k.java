/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.d.q;

public class k {
    public k(Object... args) {
    }

    public static <R> R a(Object... args) {
        return null;
    }

    public static <R> R d(Object... args) {
        return null;
    }

    public static <R> R g(Object... args) {
        return null;
    }

    public static <R> R h(Object... args) {
        return null;
    }
}
