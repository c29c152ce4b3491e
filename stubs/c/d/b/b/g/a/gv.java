/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class gv {
    public gv(Object... args) {
    }

    public static Object A1;

    public static Object B1;

    public static Object C1;

    public static Object D1;

    public static Object E;

    public static Object E1;

    public static Object F1;

    public static Object G1;

    public static Object H1;

    public static Object I1;

    public static Object J1;

    public static Object K1;

    public static Object L1;

    public static Object M1;

    public static db2 N;

    public static Object P;

    public static Object Q;

    public static Object Q1;

    public static gv R;

    public static Object R1;

    public static Object S1;

    public static Object T1;

    public static db2 V0;

    public static Object W1;

    public static db2 X0;

    public static Object X1;

    public static Object Y1;

    public static gv Z1;

    public static db2 f;

    public static Object g0;

    public static Object h;

    public static db2 h0;

    public static Object k_2;

    public static db2 m;

    public static Object m0;

    public static Object n;

    public static Object n0;

    public static gv o;

    public static Object o0;

    public static Object p0;

    public static Object q;

    public static Object r1;

    public static Object s1;

    public static Object t1;

    public static Object u1;

    public static Object v1;

    public static Object w1;

    public static Object x;

    public static Object x1;

    public static Object y1;

    public static Object z1;
}
