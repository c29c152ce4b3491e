/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class xr1<T> {
    public xr1(Object... args) {
    }

    public <R> R a(Object... args) {
        return null;
    }

    public yr1 a() {
        return null;
    }

    public <R> R b(Object... args) {
        return null;
    }
}
