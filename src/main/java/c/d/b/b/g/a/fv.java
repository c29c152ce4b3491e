/*
 * Builds, inside its constructor, a graph of db2 providers from a gv component, a d20 config, a
 * tc0 view config and a cz. Providers derived from the configs, such as g, u, v and x, feed single
 * providers. Those are grouped with the component's set providers into bb2 collections, which in
 * turn feed aggregate providers such as T, L, p0 and J0. Each final field is read by later lines,
 * so the order of the constructor's statements is the dependency order. b() answers from provider
 * L.
 */
package c.d.b.b.g.a;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class fv extends bz {
    public final gv P0;
    /**
     * Initialized at its declaration, so it exists before the constructor body runs; i, c0 and l0
     * read it.
     */
    public final l30 a = new l30();
    public final d20 b;
    public final tc0 viewConfig;
    public final cz d;
    public final j30 e;
    public final e50 f;
    /**
     * Built from the config; h, k, l, w, y, A, B, G, M, Z, f0, h0, D0 and E0 all read it.
     */
    public final db2<tg1> g;
    public final db2 h;
    public final db2<sb0<c60>> i;
    public final db2<dd> j;
    public final db2<JSONObject> k;
    public final db2<em2> l;
    public final db2<wx> m;
    public final db2<vx> n;
    public final db2<ay> o;
    public final db2<Set<sb0<c60>>> p;
    public final db2<Set<sb0<c60>>> q;
    public final db2<h60> r;
    public final db2<x80> s;
    public final db2<sb0<j50>> t;
    public final db2<fh1> u;
    public final db2<wg1> v;
    public final db2<sh1> w;
    public final db2<View> x;
    public final db2<px> y;
    public final db2<sb0<j50>> z;
    public final db2<pn0> A;
    public final db2<ku0> B;
    public final db2<sb0<b60>> C;
    public final db2<sb0<b60>> D;
    public final db2<sb0<s70>> E;
    public final db2<Set<sb0<s70>>> F;
    public final db2<q70> G;
    public final db2<sb0<b60>> H;
    public final db2<sb0<b60>> I;
    public final db2<Set<sb0<b60>>> J;
    public final db2<Set<sb0<b60>>> K;
    public final db2<z50> L;
    public final db2<j40> M;
    public final db2<Set<sb0<j50>>> N;
    public final db2<gl> O;
    public final db2<View> P;
    public final db2<yd0> Q;
    public final db2<sb0<j50>> R;
    public final db2<Set<sb0<j50>>> S;
    public final db2<p60> T;
    public final db2<sb0<ss2>> U;
    public final db2<sb0<ss2>> V;
    public final db2<sb0<ss2>> W;
    public final db2<Set<sb0<ss2>>> X;
    public final db2<h50> Y;
    public final db2<ac0> Z;
    public final db2<sb0<ac0>> a0;
    public final db2<Set<sb0<ac0>>> b0;
    public final db2<sb0<v60>> c0;
    public final db2<sb0<v60>> d0;
    public final db2<js> e0;
    public final db2<td0> f0;
    public final db2<sb0<v60>> g0;
    public final db2<sb0<v60>> h0;
    public final db2<Set<sb0<v60>>> i0;
    public final db2<t60> j0;
    public final db2<i20> k0;
    public final db2<sb0<c.d.b.b.a.z.a.r>> l0;
    public final db2<sb0<c.d.b.b.a.z.a.r>> m0;
    public final db2<sb0<c.d.b.b.a.z.a.r>> n0;
    public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> o0;
    public final db2<n70> p0;
    public final db2<Set<sb0<c.d.b.b.a.r.a_2>>> q0;
    public final db2<sb0<i90>> r0;
    public final db2<Set<sb0<i90>>> s0;
    public final db2<Set<sb0<i90>>> t0;
    public final db2<sb0<x50>> u0;
    public final db2<sb0<x50>> v0;
    public final db2<Set<sb0<x50>>> w0;
    public final db2<Set<sb0<x50>>> x0;
    public final db2<t50> y0;
    public final db2<sb0<n50>> z0;
    public final db2<Set<sb0<n50>>> A0;
    public final db2<Set<sb0<im2>>> B0;
    public final db2<Set<sb0<im2>>> C0;
    public final db2<ub0> D0;
    public final db2<yk> E0;
    public final db2<c.d.b.b.a.z.d_2> F0;
    public final db2<sb0<d90>> G0;
    public final db2<Set<sb0<d90>>> H0;
    public final db2<b90> I0;
    public final db2<ml0> J0;
    public final db2<wd0> K0;
    public final db2<Set<sb0<wd0>>> L0;
    public final db2<Set<sb0<wd0>>> M0;
    public final db2<qb0> N0;
    public final db2<id0> O0;

    public fv(gv component, d20 config, tc0 viewConfig, cz lifecycle) {
        // Assigned first because almost every later line reads P0's providers. Reading a final
        // field by its simple name before it is assigned would not compile.
        this.P0 = component;
        this.b = config;
        this.viewConfig = viewConfig;
        this.d = lifecycle;
        // e and f are created here rather than injected; only F0 reads e, and only E0 reads f.
        this.e = new j30();
        this.f = new e50();
        this.g = new e20(config);

        // h combines P0.R, g and P0.Z1.m0; i and c0 both read it.
        this.h = va2.a(new n40(P0.R, g, P0.Z1.m0));

        this.i = va2.a(new y30(a, h));

        // j is read by n and o.
        this.j = va2.a(new gy(P0.Z1.n0));

        // k derives from g and is passed to l, p, J and B0.
        this.k = va2.a(new my(g));

        // l feeds m and n, and o then combines j, m and n. So l through o must stay in this order.
        this.l = va2.a(new ey(g, P0.Z1.h, k, gz.a));
        this.m = va2.a(new xx(P0.f, l));

        this.n = va2.a(new cy(l, j, (db2) sj1.a));

        // o is shared by p, J, B0 and J0.
        this.o = va2.a(new by(j, m, P0.Z1.o, n, P0.Z1.q));

        this.p = va2.a(new hy(o, (db2) uj1.a, k));

        // a holds single providers, b holds providers of whole sets
        ab builder = bb2.a(1, 3);
        builder.b.add(P0.r1);
        builder.b.add(P0.s1);
        builder.a.add(i);
        builder.b.add(p);
        this.q = builder.a();

        // Start of one chain: q → r → K0 → L0 → M0 → N0 → O0.
        this.r = va2.a(new i60(q));

        // s is shared by t, D, E, V, m0 and u0, each time paired with P0.Z1.o.
        this.s = va2.a(y80.a);

        this.t = va2.a(new n30(s, P0.Z1.o));

        // u and v also come straight from the config: w reads v, while y, A and B read u.
        this.u = new h20(config);
        this.v = new g20(config);

        this.w = va2.a(new th1(P0.Z1.P, P0.Z1.Q, g, v));

        this.x = new gd0(viewConfig);
        // y takes eleven positional arguments that must match qx's constructor. z, I, W, d0 and v0
        // each pair y with uj1.a.
        this.y = va2.a(new qx(P0.f, (db2) uj1.a, P0.Z1.m, u, g, P0.V0, w,
                x, P0.Z1.N, P0.X0, P0.Z1.h0));

        this.z = new e30(y, (db2) uj1.a);
        // A and B are combined, always as A, uj1.a, B, in C, U, r0 and z0.
        this.A = va2.a(new qn0(P0.f, P0.Z1.g0, P0.Z1.R, u, g, P0.Z1.P));

        this.B = va2.a(new lu0(P0.f, P0.Z1.g0, u, g, P0.Z1.P, P0.Z1.n, P0.k_2));

        this.C = va2.a(new x30(A, (db2) uj1.a, B));

        this.D = va2.a(new q30(s, P0.Z1.o));

        this.E = va2.a(new u30(s, P0.Z1.o));

        // The capacities of 1 and 1 match the contents: one single provider, E, and one set,
        // P0.A1.
        ArrayList itemsF = new ArrayList<>(1);
        ArrayList setsF = new ArrayList<>(1);
        setsF.add(P0.A1);
        itemsF.add(E);
        this.F = new bb2<>(itemsF, setsF);

        this.G = va2.a(new r70(F, g));

        this.H = new k20(G, (db2) uj1.a);

        this.I = new g30(y, (db2) uj1.a);

        this.J = va2.a(new dy(o, (db2) uj1.a, k));

        // The capacities match the adds: 6 items (w1, x1, C, D, H, I) and 3 sets (y1, z1, J). L
        // reads K, and b() answers from L.
        ArrayList itemsK = new ArrayList<>(6);
        ArrayList setsK = new ArrayList<>(3);
        itemsK.add(P0.w1);
        itemsK.add(P0.x1);
        setsK.add(P0.y1);
        setsK.add(P0.z1);
        itemsK.add(C);
        itemsK.add(D);
        itemsK.add(H);
        itemsK.add(I);
        setsK.add(J);
        this.K = new bb2<>(itemsK, setsK);

        this.L = va2.a(new a60(K));

        // N, s0 and w0 each pair the view config with M.
        this.M = va2.a(new k40(L, g, P0.Z1.m, (db2) uj1.a));

        this.N = new bd0(viewConfig, M);
        this.O = new cd0(viewConfig, P0.f, P0.x);
        this.P = new vc0(viewConfig);
        // O and P both derive from the view config; R then wraps Q.
        this.Q = va2.a(new zd0(O, P0.f, P0.Z1.E, P, ez.a));

        this.R = new dd0(viewConfig, Q, (db2) uj1.a);

        // 4 items (t1, t, z, R) and 3 sets (u1, v1, N). T aggregates S, and k0 later reads T.
        ArrayList itemsS = new ArrayList<>(4);
        ArrayList setsS = new ArrayList<>(3);
        itemsS.add(P0.t1);
        setsS.add(P0.u1);
        setsS.add(P0.v1);
        itemsS.add(t);
        itemsS.add(z);
        setsS.add(N);
        itemsS.add(R);
        this.S = new bb2<>(itemsS, setsS);
        this.T = va2.a(new q60(S));

        this.U = va2.a(new w30(A, (db2) uj1.a, B));

        this.V = va2.a(new m30(s, P0.Z1.o));

        this.W = new d30(y, (db2) uj1.a);

        // 5 items (B1, C1, U, V, W) and 2 sets (D1, E1). Y reads X and is J0's first argument.
        ArrayList itemsX = new ArrayList<>(5);
        ArrayList setsX = new ArrayList<>(2);
        itemsX.add(P0.B1);
        itemsX.add(P0.C1);
        setsX.add(P0.D1);
        setsX.add(P0.E1);
        itemsX.add(U);
        itemsX.add(V);
        itemsX.add(W);
        this.X = new bb2<>(itemsX, setsX);

        this.Y = va2.a(new i50(X));

        this.Z = va2.a(new bc0(g, P0.Z1.Q));
        this.a0 = new b30(Z, (db2) uj1.a);

        ArrayList itemsB0 = new ArrayList<>(1);
        ArrayList setsB0 = new ArrayList<>(1);
        setsB0.add(P0.F1);
        itemsB0.add(a0);
        this.b0 = new bb2<>(itemsB0, setsB0);
        va2.a(new zb0(b0));

        this.c0 = va2.a(new z30(a, h));
        this.d0 = new h30(y, (db2) uj1.a);
        this.e0 = new hd0(viewConfig);
        this.f0 = va2.a(new ud0(P0.f, e0, g, P0.Z1.h, ez.a));

        this.g0 = new yc0(viewConfig, f0);

        this.h0 = new xc0(viewConfig, P0.R, P0.Z1.h, g, P0.x);

        // 9 items (five from P0, then c0, d0, g0, h0) and 3 sets; j0 aggregates i0.
        ArrayList itemsI0 = new ArrayList<>(9);
        ArrayList setsI0 = new ArrayList<>(3);
        itemsI0.add(P0.Z1.o0);
        itemsI0.add(P0.G1);
        itemsI0.add(P0.H1);
        itemsI0.add(P0.I1);
        setsI0.add(P0.J1);
        setsI0.add(P0.K1);
        setsI0.add(P0.L1);
        itemsI0.add(P0.M1);
        itemsI0.add(c0);
        itemsI0.add(d0);
        itemsI0.add(g0);
        itemsI0.add(h0);
        this.i0 = new bb2<>(itemsI0, setsI0);
        this.j0 = va2.a(new u60(i0));
        // k0 depends on T, so it cannot move above S and T; l0 pairs a with k0.
        this.k0 = va2.a(new j20(T));
        this.l0 = new t30(a, k0);

        this.m0 = va2.a(new s30(s, P0.Z1.o));

        this.n0 = new zc0(viewConfig, f0);

        // 3 items (l0, m0, n0) and one set (P0.R1). p0 aggregates o0 and is read by both J0 and
        // O0.
        ArrayList itemsO0 = new ArrayList<>(3);
        ArrayList setsO0 = new ArrayList<>(1);
        setsO0.add(P0.R1);
        itemsO0.add(l0);
        itemsO0.add(m0);
        itemsO0.add(n0);
        this.o0 = new bb2<>(itemsO0, setsO0);

        this.p0 = va2.a(new o70(o0));

        // With an empty item list, q0 draws only from the P0.S1 set.
        List itemsQ0 = Collections.emptyList();
        ArrayList setsQ0 = new ArrayList<>(1);
        setsQ0.add(P0.S1);
        this.q0 = new bb2<>(itemsQ0, setsQ0);
        va2.a(new nc0(q0));

        this.r0 = va2.a(new v30(A, (db2) uj1.a, B));

        this.s0 = new wc0(viewConfig, M);

        ArrayList itemsT0 = new ArrayList<>(1);
        ArrayList setsT0 = new ArrayList<>(1);
        itemsT0.add(r0);
        setsT0.add(s0);
        this.t0 = new bb2<>(itemsT0, setsT0);
        va2.a(new h90(t0));

        this.u0 = va2.a(new p30(s, P0.Z1.o));

        this.v0 = new f30(y, (db2) uj1.a);

        this.w0 = new uc0(viewConfig, M);

        // 2 items (u0, v0) and 2 sets (P0.T1, w0); y0 reads x0 directly, without va2.a.
        ArrayList itemsX0 = new ArrayList<>(2);
        ArrayList setsX0 = new ArrayList<>(2);
        setsX0.add(P0.T1);
        itemsX0.add(u0);
        itemsX0.add(v0);
        setsX0.add(w0);
        this.x0 = new bb2<>(itemsX0, setsX0);

        this.y0 = new v50(x0);

        this.z0 = va2.a(new o30(A, (db2) uj1.a, B));

        ArrayList itemsA0 = new ArrayList<>(1);
        // A0 has a single provider, z0, and no sets.
        List setsA0 = Collections.emptyList();
        itemsA0.add(z0);
        this.A0 = new bb2<>(itemsA0, setsA0);
        va2.a(new w50(y0, A0, (db2) uj1.a));

        this.B0 = va2.a(new iy(o, (db2) uj1.a, k));

        // C0 holds only sets, P0.X1 and B0; D0 reads it together with P0.R and g.
        List itemsC0 = Collections.emptyList();
        ArrayList setsC0 = new ArrayList<>(2);
        setsC0.add(P0.X1);
        setsC0.add(B0);
        this.C0 = new bb2<>(itemsC0, setsC0);

        this.D0 = va2.a(new vb0(P0.R, C0, g));

        // E0 feeds both F0 (with e and P0.R) and J0.
        this.E0 = va2.a(new f50(f, P0.R, P0.Z1.h, g, P0.Z1.p0));

        this.F0 = va2.a(new k30(e, P0.R, E0));

        this.G0 = new fd0(viewConfig, P0.Z1.o);

        ArrayList itemsH0 = new ArrayList<>(1);
        ArrayList setsH0 = new ArrayList<>(1);
        setsH0.add(P0.Y1);
        itemsH0.add(G0);
        // One set (P0.Y1) and one item (G0); I0 aggregates H0 and is passed to J0.
        this.H0 = new bb2<>(itemsH0, setsH0);

        this.I0 = va2.a(new c90(H0));

        // Sixteen positional arguments whose order must match ol0's constructor. They draw on most
        // of the aggregates built above, so this line must come after all of them.
        this.J0 = va2.a(new ol0(Y, T, P0.W1, p0, P0.Q1,
                P0.Z1.o, D0, o, F0,
                E0, P0.Z1.N, I0,
                P0.Z1.P, P0.Z1.Q, P0.Z1.R, P0.Z1.n));

        // K0 reads r; L0 wraps K0 and is M0's only set, so M0 has no single providers.
        this.K0 = va2.a(new xd0(r));
        this.L0 = new ed0(K0);

        List itemsM0 = Collections.emptyList();
        ArrayList setsM0 = new ArrayList<>(1);
        setsM0.add(L0);
        this.M0 = new bb2<>(itemsM0, setsM0);
        this.N0 = va2.a(new rb0(M0));

        // O0 joins p0 with N0, the end of the q chain.
        this.O0 = va2.a(new jd0(p0, N0));

    }

    @Override
    public final h60 a() {
        throw null;
    }

    /**
     * Returns whatever L yields; L aggregates the K collection built in the constructor.
     */
    @Override
    public final z50 b(){
        return L.a();
    }

    @Override
    public final r11 c(){
        throw null;
    }

    @Override
    public final l11 d(){
        throw null;
    }
}
