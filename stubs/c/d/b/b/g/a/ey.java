/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class ey implements db2 {
    public ey(Object... args) {
    }

    public Object a() {
        return null;
    }
}
