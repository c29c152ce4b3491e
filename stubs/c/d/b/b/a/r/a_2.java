/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.a.r;

public class a_2 {
    public a_2(Object... args) {
    }
}
