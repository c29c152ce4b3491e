/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class d20 {
    public d20(Object... args) {
    }

    public static fh1 a;

    public static tg1 b;

    public static String c;
}
