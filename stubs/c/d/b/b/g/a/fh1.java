/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class fh1 {
    public fh1(Object... args) {
    }

    public static fh1 b;

    public <R> R add(Object... args) {
        return null;
    }
}
