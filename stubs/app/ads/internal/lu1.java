/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class lu1 {
    public lu1(Object... args) {
    }

    public Object a() throws Exception {
        return null;
    }

    public void a(Object value, Throwable failure) {
    }

    public String b() {
        return null;
    }

    public boolean c() {
        return false;
    }
}
