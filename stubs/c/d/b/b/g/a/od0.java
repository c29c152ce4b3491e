/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class od0 {
    public od0(Object... args) {
    }

    public static od0 a;
}
