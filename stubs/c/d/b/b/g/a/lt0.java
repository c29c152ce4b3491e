/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class lt0 {
    public lt0(Object... args) {
    }

    public static lt0 a;
}
