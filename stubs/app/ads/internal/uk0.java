/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class uk0 extends tc0 {
    public uk0(Object... args) {
    }
}
