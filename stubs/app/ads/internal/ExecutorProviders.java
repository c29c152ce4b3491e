/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; its shared executor is uj1.a, one value under two names. */
package app.ads.internal;

public class ExecutorProviders {
    public ExecutorProviders(Object... args) {
    }

    public static uj1 shared = uj1.a;
}
