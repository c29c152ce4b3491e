/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

public class lv {
    public lv(Object... args) {
    }

    public static lv A;

    public static Object A2;

    public static lv B2;

    public static db2 G;

    public static db2 N;

    public static Object N1;

    public static Object O1;

    public static Object P;

    public static Object P1;

    public static Object Q;

    public static Object Q1;

    public static Object R;

    public static Object R1;

    public static Object S1;

    public static db2<android.content.Context> T;

    public static Object T1;

    public static Object U1;

    public static Object V1;

    public static Object W1;

    public static lv X0;

    public static Object X1;

    public static Object Y1;

    public static lv Z1;

    public static tn a;

    public static db2 a1;

    public static Object a2;

    public static lv b;

    public static Object b2;

    public static lv c2;

    public static lv d2;

    public static Object e;

    public static lv e2;

    public static lv f;

    public static db2 f1;

    public static lv f2;

    public static tn g;

    public static Object g0;

    public static Object g1;

    public static Object g2;

    public static db2 h;

    public static db2 h0;

    public static lv k2;

    public static lv l2;

    public static db2 m;

    public static Object m0;

    public static Object m2;

    public static pe1 n;

    public static Object n0;

    public static Object n2;

    public static lv o;

    public static Object o0;

    public static lv o2;

    public static Object p0;

    public static Object p2;

    public static Object q;

    public static Object q2;

    public static Object r2;

    public static Object s2;

    public static Object t2;

    public static Object u2;

    public static Object v2;

    public static db2 w;

    public static Object y2;

    public static lv z;

    public static Object z2;

    public <R> R a(Object... args) {
        return null;
    }
}
