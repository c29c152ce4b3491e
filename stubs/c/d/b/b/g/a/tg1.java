/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class tg1 {
    public tg1(Object... args) {
    }

    public static yg1 r;

    public <R> R add(Object... args) {
        return null;
    }
}
