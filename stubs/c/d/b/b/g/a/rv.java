/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class rv {
    public rv(Object... args) {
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

    public static db2 N;

    public static Object N1;

    public static Object O1;

    public static Object P;

    public static Object P1;

    public static Object Q;

    public static Object Q1;

    public static rv R;

    public static Object R1;

    public static rv S0;

    public static Object S1;

    public static Object T1;

    public static Object U1;

    public static db2 V0;

    public static Object V1;

    public static Object W1;

    public static Object X1;

    public static Object Y1;

    public static rv Z1;

    public static Object a2;

    public static Object b2;

    public static db2 c1;

    public static rv e;

    public static db2 f;

    public static rv f2;

    public static Object g0;

    public static Object g2;

    public static Object h;

    public static db2 h0;

    public static Object h2;

    public static Object i2;

    public static Object k_2;

    public static rv l2;

    public static db2 m;

    public static Object m0;

    public static Object m2;

    public static pe1 n;

    public static Object n0;

    public static Object n2;

    public static rv o;

    public static Object o0;

    public static rv o2;

    public static Object p0;

    public static Object q;

    public static rv t0;

    public static Object x;

    public static rv y;

    public <R> R a(Object... args) {
        return null;
    }
}
