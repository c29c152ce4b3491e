/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class oz1 {
    public oz1(Object... args) {
    }

    public static Object zzb;

    public static oz1 zzf;

    public oz1 i(Object... args) {
        return this;
    }

    public <R> R o(Object... args) {
        return null;
    }
}
