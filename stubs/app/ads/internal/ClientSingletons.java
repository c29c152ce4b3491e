/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class ClientSingletons {
    public ClientSingletons(Object... args) {
    }

    public static ClientSingletons instance;

    public static Object urlUtils;

    public static ClientSingletons values;

    public static Object version;

    public static ClientSingletons versionInfo;

    public <R> R get(Object... args) {
        return null;
    }
}
