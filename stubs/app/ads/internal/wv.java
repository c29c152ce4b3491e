/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class wv {
    public wv(Object... args) {
    }

    public static Object E;

    public static Object E1;

    public static Object F1;

    public static Object G1;

    public static Object H1;

    public static Object I1;

    public static Object K1;

    public static Object L1;

    public static Object M1;

    public static Object N;

    public static Object N1;

    public static Object O1;

    public static Object P;

    public static Object P1;

    public static Object Q;

    public static Object Q1;

    public static Object R;

    public static Object R1;

    public static wv S;

    public static Object S1;

    public static Object T1;

    public static wv U0;

    public static Object U1;

    public static Object V1;

    public static Object W1;

    public static wv X0;

    public static Object X1;

    public static Object Y1;

    public static wv Z1;

    public static Object a2;

    public static Object b2;

    public static Object d0;

    public static wv e;

    public static wv f;

    public static wv f2;

    public static Object g0;

    public static Object g2;

    public static Object h;

    public static Object h0;

    public static Object h1;

    public static Object h2;

    public static Object i2;

    public static Object k_2;

    public static Object l;

    public static wv l2;

    public static Object m;

    public static Object m0;

    public static Object m2;

    public static pe1 n;

    public static Object n0;

    public static Object n2;

    public static wv o;

    public static Object o0;

    public static wv o2;

    public static Object p0;

    public static Object q;

    public static wv t0;

    public static wv z;

    public <R> R a(Object... args) {
        return null;
    }
}
