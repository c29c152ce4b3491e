/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class NativeAdComponent {
    public NativeAdComponent(Object... args) {
    }

    public ClickEmitter clickEmitter() {
        return null;
    }

    public EventHub eventHub() {
        return null;
    }

    public EventSet eventSet() {
        return null;
    }

    public LifecycleEmitter lifecycleEmitter() {
        return null;
    }

    public NativeAdController nativeAdController() {
        return null;
    }
}
