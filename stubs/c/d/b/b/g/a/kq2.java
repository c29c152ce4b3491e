/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class kq2 {
    public kq2(Object... args) {
    }

    public static Object l;

    public static boolean m;

    public <R> R f(Object... args) {
        return null;
    }
}
