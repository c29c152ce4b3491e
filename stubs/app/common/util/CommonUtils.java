/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.common.util;

public class CommonUtils {
    public CommonUtils(Object... args) {
    }

    public static <R> R catching(Object... args) {
        return null;
    }

    public static <R> R log(Object... args) {
        return null;
    }

    public static <R> R withTimeout(Object... args) {
        return null;
    }
}
