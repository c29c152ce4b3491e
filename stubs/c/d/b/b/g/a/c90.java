/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class c90 implements db2 {
    public c90(Object... args) {
    }

    public Object a() {
        return null;
    }
}
