/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class d0 {
    public d0(Object... args) {
    }

    public <R> R b(Object... args) {
        return null;
    }
}
