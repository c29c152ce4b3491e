/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class y80 implements db2 {
    public y80(Object... args) {
    }

    public static y80 a;

    public Object a() {
        return null;
    }
}
