/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class Flags {
    public Flags(Object... args) {
    }

    public static Integer loadTimeoutSeconds;

    public static String signalSources;
}
