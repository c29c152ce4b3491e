/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.e;

public class b_2 {
    public b_2(Object... args) {
    }
}
