/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class q00 {
    public q00(Object... args) {
    }

    public static q00 a;
}
