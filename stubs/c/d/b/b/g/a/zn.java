/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class zn {
    public zn(Object... args) {
    }

    public static nu1 a;

    public static java.util.concurrent.Executor e;

    public static nu1 f;
}
