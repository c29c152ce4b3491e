/*
 * Wires a graph of db2 providers for a qc0 subclass. It draws on two modules, a d20 config module
 * and a tc0 view module, and on the parent rv's providers (W0 and W0.o2). The constructor creates
 * each provider, wraps many in va2.a, and groups providers into bb2 sets whose results feed single
 * providers such as u, O, W, m0, t0, z0 and H0. The overridden methods only call a() on these
 * providers: c() and d() pass the same nine values to r11 and l11, a() and b() return u's and O's
 * values, and e() assembles a pc0 around an m10.
 */
package c.d.b.b.g.a;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class qv extends qc0 {
  public final rv W0;

  /**
   * The same l30 instance goes to the i, g0 and o0 providers.
   */
  public final l30 a = new l30();

  /**
   * Used only when building s through wl0.
   */
  public final vl0 b = new vl0();

  public final d20 configModule;

  public final tc0 d;

  public final j30 e;

  public final e50 f;

  public final db2<tg1> g;

  public final db2 h;

  public final db2<sb0<c60>> i;

  public final db2<dd> j;

  public final db2<JSONObject> k_2;

  public final db2<em2> l;

  public final db2<wx> m;

  public final db2<vx> n;

  public final db2<ay> o;

  public final db2<Set<sb0<c60>>> p;

  public final db2<js> q;

  public final db2<sl0> r;

  public final db2<sb0<c60>> s;

  public final db2<Set<sb0<c60>>> t;

  public final db2<h60> u;

  public final db2<x80> v;

  public final db2<sb0<j50>> w;

  public final db2<fh1> x;

  public final db2<wg1> y;

  public final db2<sh1> z;

  public final db2<View> A;

  public final db2<px> B;

  public final db2<sb0<j50>> C;

  public final db2<pn0> D;

  public final db2<ku0> E;

  public final db2<sb0<b60>> F;

  public final db2<sb0<b60>> G;

  public final db2<sb0<s70>> H;

  public final db2<Set<sb0<s70>>> I;

  public final db2<q70> J;

  public final db2<sb0<b60>> K;

  public final db2<sb0<b60>> L;

  public final db2<Set<sb0<b60>>> M;

  public final db2<Set<sb0<b60>>> N;

  public final db2<z50> O;

  public final db2<j40> P;

  public final db2<Set<sb0<j50>>> Q;

  public final db2<gl> R;

  public final db2<View> S;

  public final db2<yd0> T;

  public final db2<sb0<j50>> U;

  public final db2<Set<sb0<j50>>> V;

  public final db2<p60> W;

  public final db2<sb0<ss2>> X;

  public final db2<sb0<ss2>> Y;

  public final db2<sb0<ss2>> Z;

  public final db2<Set<sb0<ss2>>> a0;

  public final db2<h50> b0;

  public final db2<ac0> c0;

  public final db2<sb0<ac0>> d0;

  public final db2<Set<sb0<ac0>>> e0;

  public final db2<yb0> f0;

  public final db2<sb0<v60>> g0;

  public final db2<sb0<v60>> h0;

  public final db2<td0> i0;

  public final db2<sb0<v60>> j0;

  public final db2<sb0<v60>> k0;

  public final db2<Set<sb0<v60>>> l0;

  public final db2<t60> m0;

  public final db2<i20> n0;

  public final db2<sb0<c.d.b.b.a.z.a.r>> o0;

  public final db2<sb0<c.d.b.b.a.z.a.r>> p0;

  public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> q0;

  public final db2<sb0<c.d.b.b.a.z.a.r>> r0;

  public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> s0;

  public final db2<n70> t0;

  public final db2<Set<sb0<c.d.b.b.a.r.a_2>>> u0;

  public final db2<mc0> v0;

  public final db2<sb0<i90>> w0;

  public final db2<Set<sb0<i90>>> x0;

  public final db2<Set<sb0<i90>>> y0;

  public final db2<g90> z0;

  public final db2<sb0<x50>> A0;

  public final db2<sb0<x50>> B0;

  public final db2<Set<sb0<x50>>> C0;

  public final db2<Set<sb0<x50>>> D0;

  public final db2<t50> E0;

  public final db2<sb0<n50>> F0;

  public final db2<Set<sb0<n50>>> G0;

  public final db2<u50> H0;

  public final db2<wd0> I0;

  public final db2<Set<sb0<wd0>>> J0;

  public final db2<Set<sb0<wd0>>> K0;

  public final db2<qb0> L0;

  public final db2<id0> M0;

  public final db2<Set<sb0<im2>>> N0;

  public final db2<Set<sb0<im2>>> O0;

  public final db2<ub0> P0;

  public final db2<yk> Q0;

  public final db2<c.d.b.b.a.z.d_2> R0;

  public final db2<sb0<d90>> S0;

  public final db2<Set<sb0<d90>>> T0;

  public final db2<b90> U0;

  public final db2<ml0> V0;

  /**
   * configModule and viewModule are kept as fields because e() reads them directly rather than
   * through providers.
   */
  public qv(rv parent, d20 configModule, tc0 viewModule) {
    W0 = parent;
    this.configModule = configModule;
    this.d = viewModule;
    // e and f are created here and handed on: e to k30 for R0, f to f50 for Q0.
    e = new j30();
    f = new e50();
    // g must stay an e20 because qx.a() casts the provider it gets as its fourth argument to e20,
    // and B passes g there.
    g = new e20(configModule);
    h = va2.a(new n40(W0.R, g, W0.o2.m0));
    i = va2.a(new y30(a, h));
    j = va2.a(new gy(W0.o2.n0));
    k_2 = va2.a(new my(g));
    l = va2.a(new ey(g, W0.o2.h, k_2, od0.a));
    m = va2.a(new xx(W0.f, l));
    n = va2.a(new cy(l, j, (db2) sj1.a));
    o = va2.a(new by(j, m, W0.o2.o, n, W0.o2.q));
    p = va2.a(new hy(o, (db2) uj1.a, k_2));
    // q is shared by r and i0, so both see the same hd0 over the view module.
    q = new hd0(viewModule);
    r = new tl0(q);
    s = new wl0(b, r);
    // The sizes 2 and 3 match the two single-entry providers added to a (i, s) and the three set
    // providers added to b (W0.E1, W0.F1, p). The built t feeds u, which a() returns and I0 wraps.
    ab2 setBuilder = bb2.a(2, 3);
    setBuilder.b.add(W0.E1);
    setBuilder.b.add(W0.F1);
    setBuilder.a.add(i);
    setBuilder.b.add(p);
    setBuilder.a.add(s);
    t = setBuilder.a();
    u = va2.a(new i60(t));
    v = va2.a(y80.a);
    w = va2.a(new n30(v, W0.o2.o));
    // x must stay an h20 because qx.a() casts the provider it gets as its config argument to h20.
    x = new h20(configModule);
    y = new g20(configModule);
    z = va2.a(new th1(W0.o2.P, W0.o2.Q, g, y));
    A = new gd0(viewModule);
    // B is shared by C, L, Z, h0 and B0, so they all build on the same px provider.
    B = va2.a(new qx(W0.f, (db2) uj1.a, W0.o2.m, x, g, W0.V0, z, A, W0.o2.N, W0.c1, W0.o2.h0));
    C = new e30(B, (db2) uj1.a);
    D = va2.a(new qn0(W0.f, W0.o2.g0, W0.o2.R, x, g, W0.o2.P));
    E = va2.a(new lu0(W0.f, W0.o2.g0, x, g, W0.o2.P, W0.o2.n, W0.k_2));
    F = va2.a(new x30(D, (db2) uj1.a, E));
    G = va2.a(new q30(v, W0.o2.o));
    H = va2.a(new u30(v, W0.o2.o));
    // Each set is built from providers of single entries and providers of whole sets.
    List singles = new ArrayList<>(1);
    List sets = new ArrayList<>(1);
    sets.add(W0.P1);
    singles.add(H);
    I = new bb2<>(singles, sets);
    J = va2.a(new r70(I, g));
    K = new k20(J, (db2) uj1.a);
    L = new g30(B, (db2) uj1.a);
    M = va2.a(new dy(o, (db2) uj1.a, k_2));
    // Fresh lists are assigned before each group, so entries added here never reach the lists
    // already handed to I. The capacities match this group: six singles (W0.L1, W0.M1, F, G, K, L)
    // and three sets (W0.N1, W0.O1, M).
    singles = new ArrayList<>(6);
    sets = new ArrayList<>(3);
    singles.add(W0.L1);
    singles.add(W0.M1);
    sets.add(W0.N1);
    sets.add(W0.O1);
    singles.add(F);
    singles.add(G);
    singles.add(K);
    singles.add(L);
    sets.add(M);
    N = new bb2<>(singles, sets);
    // b() returns O's value, and c() and d() pass it as their second argument.
    O = va2.a(new a60(N));
    P = va2.a(new k40(O, g, W0.o2.m, (db2) uj1.a));
    // P is reused by Q, x0 and C0, and e() passes P.a() to d.b.
    Q = new bd0(viewModule, P);
    R = new cd0(viewModule, W0.f, W0.x);
    S = new vc0(viewModule);
    T = va2.a(new zd0(R, W0.f, W0.o2.E, S, md0.a));
    U = new dd0(viewModule, T, (db2) uj1.a);
    singles = new ArrayList<>(5);
    sets = new ArrayList<>(3);
    singles.add(W0.G1);
    sets.add(W0.H1);
    sets.add(W0.I1);
    singles.add(W0.K1);
    singles.add(w);
    singles.add(C);
    sets.add(Q);
    singles.add(U);
    // Five singles (W0.G1, W0.K1, w, C, U) and three sets (W0.H1, W0.I1, Q); W wraps V, and n0 in
    // turn wraps W.
    V = new bb2<>(singles, sets);
    W = va2.a(new q60(V));
    X = va2.a(new w30(D, (db2) uj1.a, E));
    Y = va2.a(new m30(v, W0.o2.o));
    Z = new d30(B, (db2) uj1.a);
    singles = new ArrayList<>(5);
    sets = new ArrayList<>(2);
    singles.add(W0.Q1);
    singles.add(W0.R1);
    sets.add(W0.S1);
    sets.add(W0.T1);
    singles.add(X);
    singles.add(Y);
    singles.add(Z);
    a0 = new bb2<>(singles, sets);
    b0 = va2.a(new i50(a0));
    c0 = va2.a(new bc0(g, W0.o2.Q));
    d0 = new b30(c0, (db2) uj1.a);
    singles = new ArrayList<>(1);
    sets = new ArrayList<>(1);
    sets.add(W0.U1);
    singles.add(d0);
    e0 = new bb2<>(singles, sets);
    f0 = va2.a(new zb0(e0));
    g0 = va2.a(new z30(a, h));
    h0 = new h30(B, (db2) uj1.a);
    i0 = va2.a(new ud0(W0.f, q, g, W0.o2.h, md0.a));
    j0 = new yc0(viewModule, i0);
    k0 = new xc0(viewModule, W0.R, W0.o2.h, g, W0.x);
    // The capacity of nine matches o0, V1, W1, X1, b2, g0, h0, j0 and k0; the three sets come from
    // the parent.
    singles = new ArrayList<>(9);
    sets = new ArrayList<>(3);
    singles.add(W0.o2.o0);
    singles.add(W0.V1);
    singles.add(W0.W1);
    singles.add(W0.X1);
    sets.add(W0.Y1);
    sets.add(W0.Z1);
    sets.add(W0.a2);
    singles.add(W0.b2);
    singles.add(g0);
    singles.add(h0);
    singles.add(j0);
    singles.add(k0);
    l0 = new bb2<>(singles, sets);
    m0 = va2.a(new u60(l0));
    n0 = va2.a(new j20(W));
    o0 = new t30(a, n0);
    p0 = va2.a(new s30(v, W0.o2.o));
    q0 = va2.a(new jy(o, (db2) uj1.a, k_2));
    r0 = new zc0(viewModule, i0);
    singles = new ArrayList<>(3);
    sets = new ArrayList<>(2);
    sets.add(W0.g2);
    singles.add(o0);
    singles.add(p0);
    sets.add(q0);
    singles.add(r0);
    s0 = new bb2<>(singles, sets);
    t0 = va2.a(new o70(s0));
    // Collections.emptyList() is immutable, so adding a single here would throw
    // UnsupportedOperationException. This set takes entries only from W0.h2.
    singles = Collections.emptyList();
    sets = new ArrayList<>(1);
    sets.add(W0.h2);
    u0 = new bb2<>(singles, sets);
    v0 = va2.a(new nc0(u0));
    w0 = va2.a(new v30(D, (db2) uj1.a, E));
    x0 = new wc0(viewModule, P);
    singles = new ArrayList<>(1);
    sets = new ArrayList<>(1);
    singles.add(w0);
    sets.add(x0);
    y0 = new bb2<>(singles, sets);
    z0 = va2.a(new h90(y0));
    A0 = va2.a(new p30(v, W0.o2.o));
    B0 = new f30(B, (db2) uj1.a);
    C0 = new uc0(viewModule, P);
    singles = new ArrayList<>(2);
    sets = new ArrayList<>(2);
    sets.add(W0.i2);
    singles.add(A0);
    singles.add(B0);
    sets.add(C0);
    D0 = new bb2<>(singles, sets);
    E0 = new v50(D0);
    F0 = va2.a(new o30(D, (db2) uj1.a, E));
    singles = new ArrayList<>(1);
    // Here sets is the immutable empty list, so G0 is built from F0 alone.
    sets = Collections.emptyList();
    singles.add(F0);
    G0 = new bb2<>(singles, sets);
    H0 = va2.a(new w50(E0, G0, (db2) uj1.a));
    // I0 wraps u, so t's entries also reach J0, K0, L0 and then M0, which combines L0 with t0.
    I0 = va2.a(new xd0(u));
    J0 = new ed0(I0);
    singles = Collections.emptyList();
    sets = new ArrayList<>(1);
    sets.add(J0);
    K0 = new bb2<>(singles, sets);
    L0 = va2.a(new rb0(K0));
    M0 = va2.a(new jd0(t0, L0));
    N0 = va2.a(new iy(o, (db2) uj1.a, k_2));
    singles = Collections.emptyList();
    sets = new ArrayList<>(2);
    sets.add(W0.m2);
    sets.add(N0);
    O0 = new bb2<>(singles, sets);
    P0 = va2.a(new vb0(W0.R, O0, g));
    Q0 = va2.a(new f50(f, W0.R, W0.o2.h, g, W0.o2.p0));
    R0 = va2.a(new k30(e, W0.R, Q0));
    S0 = new fd0(viewModule, W0.o2.o);
    singles = new ArrayList<>(1);
    sets = new ArrayList<>(1);
    sets.add(W0.n2);
    singles.add(S0);
    T0 = new bb2<>(singles, sets);
    U0 = va2.a(new c90(T0));
    // V0 takes sixteen providers, mixing this class's (b0, W, t0, P0, o, R0, Q0, U0) with the
    // parent's.
    V0 = va2.a(new ol0(b0, W, W0.l2, t0, W0.f2, W0.o2.o, P0, o, R0, Q0, W0.o2.N, U0, W0.o2.P, W0.o2.Q, W0.o2.R, W0.o2.n));
  }

  @Override
  public final r11 c() {
    // Each call invokes a() on nine providers. W0.f2 comes from the parent and the rest belong to
    // this class. d() passes the same values in the same order to l11, so the two argument lists
    // stay parallel.
    return new r11(b0.a(), O.a(), W.a(), m0.a(), W0.f2.a(), t0.a(), v0.a(), z0.a(), H0.a());
  }

  @Override
  public final l11 d() {
    return new l11(b0.a(), O.a(), W.a(), m0.a(), W0.f2.a(), t0.a(), v0.a(), z0.a(), H0.a());
  }

  /**
   * Builds pc0 from configModule, the view module d and the providers. configModule.b is read
   * twice: once for m10 and once for the b50 details.
   */
  @Override
  public final pc0 e() {
    // configModule.a and one read of configModule.b go straight into m10, while configModule.c
    // joins the second read of b and W0.S0's value in b50.
    fh1 config = configModule.a;
    c.d.b.b.d.q.k.h(config);
    tg1 response = configModule.b;
    c.d.b.b.d.q.k.h(response);
    h60 eventEmitter = u.a();
    t60 adEventEmitter = m0.a();
    pe1 tracker = W0.e.n;
    tg1 detailsResponse = configModule.b;
    c.d.b.b.d.q.k.h(detailsResponse);
    String configText = configModule.c;
    uw0 detailsSource = W0.S0.a();
    b50 details = new b50(detailsResponse, configText, detailsSource);
    x80 metadata = v.a();
    // The m10 listener set combines W0.e.f, added through a, with one sb0 that pairs W0.y's value
    // with executor zn.a, added through b.
    xr1 listenerBuilder = yr1.d(2);
    listenerBuilder.a(W0.e.f);
    gq0 extraListener = W0.y.a();
    nu1 executor = zn.a;
    c.d.b.b.d.q.k.h(executor);
    listenerBuilder.b(new sb0<>(extraListener, executor));
    yr1 listenerSet = listenerBuilder.a();
    x60 listeners = new x60(listenerSet);
    // The m10 arguments are, in order: config, response, u's value, m0's value, W0.e.n, details,
    // v's value and listeners.
    m10 base = new m10(config, response, eventEmitter, adEventEmitter, tracker, details, metadata, listeners);
    Context context = W0.R.a();
    js session = d.b;
    // This set is built the same way as listenerBuilder, but d.b(P.a()) supplies the set and T's
    // value is paired with zn.f rather than zn.a.
    xr1 viewListenerBuilder = new xr1<>(2);
    Set<sb0<kb0>> viewListenerSet = d.b(P.a());
    c.d.b.b.d.q.k.h(viewListenerSet);
    viewListenerBuilder.a(viewListenerSet);
    yd0 viewListener = T.a();
    nu1 viewExecutor = zn.f;
    viewListenerBuilder.b(new sb0<>(viewListener, viewExecutor));
    yr1 viewListeners = viewListenerBuilder.a();
    jb0 viewEmitter = new jb0(viewListeners);
    sd0 viewOptions = d.a;
    c.d.b.b.d.q.k.h(viewOptions);
    i20 loader = n0.a();
    to1 reporter = W0.o2.t0.a();
    u50 stateEmitter = H0.a();
    // pc0 wraps base with the parent's context, the view module's b field and a field, n0's and
    // H0's values, and W0.o2.t0's value.
    return new pc0(base, context, session, viewEmitter, viewOptions, loader, reporter, stateEmitter);
  }

  @Override
  public final h60 a() {
    return u.a();
  }

  @Override
  public final z50 b() {
    // b() returns the same O value that c() and d() receive as their second argument.
    return O.a();
  }
}
