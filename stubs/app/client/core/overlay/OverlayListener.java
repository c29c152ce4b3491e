/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.client.core.overlay;

public class OverlayListener {
    public OverlayListener(Object... args) {
    }
}
