/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.client.core.util;

public class UrlUtils {
    public UrlUtils(Object... args) {
    }

    public static <R> R isDisallowed(Object... args) {
        return null;
    }
}
