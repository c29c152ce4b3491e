/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class SetBuilder {
    public SetBuilder(Object... args) {
    }

    public static SetBuilder collectionProviders;

    public static SetBuilder individualProviders;

    public <R> R add(Object... args) {
        return null;
    }

    public <R> R build(Object... args) {
        return null;
    }
}
