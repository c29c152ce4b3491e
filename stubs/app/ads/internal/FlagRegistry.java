/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class FlagRegistry {
    public FlagRegistry(Object... args) {
    }

    public static FlagRegistry instance;

    public static FlagRegistry values;

    public String get(String flag) {
        return null;
    }

    public Integer get(Integer flag) {
        return null;
    }
}
