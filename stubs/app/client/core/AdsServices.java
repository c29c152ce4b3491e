/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.client.core;

public class AdsServices {
    public AdsServices(Object... args) {
    }

    public static AdsServices instance;

    public static app.client.core.util.UrlUtils urlUtils;
}
