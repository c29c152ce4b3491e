/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class vz {
    public vz(Object... args) {
    }

    public static l10 a;

    public static android.view.View b;

    public static ug1 c;

    public static js d;

    public <R> R a(Object... args) {
        return null;
    }
}
