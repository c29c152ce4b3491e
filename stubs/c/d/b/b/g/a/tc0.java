/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class tc0 {
    public tc0(Object... args) {
    }

    public static sd0 a;

    public static js b;

    public <R> R b(Object... args) {
        return null;
    }
}
