/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class n30 implements db2 {
    public n30(Object... args) {
    }

    public Object a() {
        return null;
    }
}
