/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class nv1 {
    public nv1(Object... args) {
    }

    public Object a(Object input) throws java.security.GeneralSecurityException {
        return null;
    }
}
