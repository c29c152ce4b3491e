/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.a;

public class p {
    public p(Object... args) {
    }

    public static java.util.List<String> e;
}
