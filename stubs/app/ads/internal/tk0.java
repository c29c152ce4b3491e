/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class tk0 {
    public tk0(Object... args) {
    }

    public h60 a() {
        return null;
    }

    public z50 b() {
        return null;
    }

    public r11 c() {
        return null;
    }

    public l11 d() {
        return null;
    }

    public sk0 e() {
        return null;
    }

    public fc0 f() {
        return null;
    }

    public ml0 g() {
        return null;
    }
}
