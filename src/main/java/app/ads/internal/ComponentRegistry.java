/*
 * Builds, in its constructor, a graph of db2 providers from the wv app module, the d20 ad
 * configuration and the uk0 request parameters, and serves objects from it through the tk0
 * accessors. Many providers feed a set built with bb2, and each such set is passed to one
 * aggregating provider such as z50, p60, h50, t60 or n70; several aggregates then feed ml0 and o01
 * at the top. e() assembles an sk0 partly from these providers and partly from objects it builds
 * on each call. Every provider is a final field assigned once, so each must be created before
 * anything that takes it.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.ads.internal.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ComponentRegistry extends tk0 {
  /**
   * Created in the constructor before k30 receives it for d2Provider, its only reader here.
   */
  public final j30 requestTracker;
  /**
   * Initialized with the field, so it exists before the constructor body runs; y30, z30 and t30
   * all receive this one l30.
   */
  public final l30 sessionStore = new l30();
  /**
   * Likewise ready before the constructor hands it to wl0 for viewProvider.
   */
  public final vl0 eventBus = new vl0();
  /**
   * e() reads this object's fields directly, besides the h20, g20 and e20 providers built from it.
   */
  public final d20 adConfig;
  public final db2<tg1> configProvider;
  /**
   * Read only by ykProvider, through f50.
   */
  public final e50 mediaCache;
  /**
   * Shared by signalsProvider and v60Provider, both of which also take sessionStore.
   */
  public final db2 contextProvider;
  public final db2<sb0<c60>> signalsProvider;
  public final db2<dd> deviceInfoProvider;
  public final db2<JSONObject> jsonProvider;
  public final db2<em2> sessionProvider;
  public final db2<wx> adRequestProvider;
  public final db2<vx> adLoaderProvider;
  public final db2<ay> rendererProvider;
  public final db2<Set<sb0<c60>>> adTasksProvider;
  public final db2<js> adPolicyProvider;
  public final db2<sl0> adStateProvider;
  public final db2<sb0<c60>> viewProvider;
  public final db2<Set<sb0<c60>>> listenerSetProvider;
  public final db2<h60> reportProvider;
  public final db2<x80> x80Provider;
  public final db2<sb0<j50>> j50Provider;
  public final db2<fh1> fh1Provider;
  public final db2<wg1> wg1Provider;
  public final db2<sh1> sh1Provider;
  public final db2<View> viewSource;
  public final db2<px> pxProvider;
  public final db2<sb0<j50>> secondaryJ50Provider;
  public final db2<pn0> pn0Provider;
  public final db2<ku0> ku0Provider;
  public final db2<sb0<b60>> b60Provider;
  public final db2<sb0<b60>> b60ProviderSecondary;
  public final db2<sb0<s70>> s70Provider;
  public final db2<Set<sb0<s70>>> s70SetProvider;
  public final db2<q70> q70Provider;
  public final db2<sb0<b60>> b60ProviderThird;
  public final db2<sb0<b60>> b60ProviderFourth;
  public final db2<Set<sb0<b60>>> b60SetProvider;
  public final db2<Set<sb0<b60>>> b60SetProviderSecondary;
  public final db2<z50> z50Provider;
  public final db2<j40> j40Provider;
  public final db2<Set<sb0<j50>>> j50SetProvider;
  public final db2<gl> glHolder;
  public final db2<View> viewSourceSecondary;
  public final db2<yd0> yd0Provider;
  public final db2<sb0<j50>> j50ProviderThird;
  public final db2<Set<sb0<j50>>> j50SetProviderSecondary;
  public final db2<p60> p60Provider;
  public final db2<sb0<ss2>> ss2Provider;
  public final db2<sb0<ss2>> ss2ProviderSecondary;
  public final db2<sb0<ss2>> ss2ProviderThird;
  public final db2<Set<sb0<ss2>>> ss2SetProvider;
  public final db2<h50> h50Provider;
  public final db2<ac0> ac0Provider;
  public final db2<sb0<ac0>> ac0ProviderSecondary;
  public final db2<Set<sb0<ac0>>> ac0SetProvider;
  public final db2<sb0<v60>> v60Provider;
  public final db2<sb0<v60>> v60ProviderSecondary;
  public final db2<td0> td0Provider;
  public final db2<sb0<v60>> v60ProviderThird;
  public final db2<sb0<v60>> v60ProviderFourth;
  public final db2<Set<sb0<v60>>> v60SetProvider;
  public final db2<t60> t60Provider;
  public final db2<i20> i20Provider;
  public final db2<sb0<c.d.b.b.a.z.a.r>> rProvider;
  public final db2<sb0<c.d.b.b.a.z.a.r>> rProviderSecondary;
  public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> rSetProvider;
  public final db2<sb0<c.d.b.b.a.z.a.r>> rProviderThird;
  public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> rSetProviderSecondary;
  public final db2<n70> n70Provider;
  public final db2<Set<sb0<c.d.b.b.a.r.a_2>>> a2SetProvider;
  public final db2<mc0> mc0Provider;
  public final db2<sb0<i90>> i90Provider;
  public final db2<Set<sb0<i90>>> i90SetProvider;
  public final db2<Set<sb0<i90>>> i90SetProviderSecondary;
  public final db2<g90> g90Provider;
  public final db2<sb0<x50>> x50Provider;
  public final db2<sb0<x50>> x50ProviderSecondary;
  public final db2<Set<sb0<x50>>> x50SetProvider;
  public final db2<Set<sb0<x50>>> x50SetProviderSecondary;
  public final db2<t50> t50Provider;
  public final db2<sb0<n50>> n50Provider;
  public final db2<Set<sb0<n50>>> n50SetProvider;
  public final db2<u50> u50Provider;
  public final db2<wd0> wd0Provider;
  public final db2<Set<sb0<wd0>>> wd0SetProvider;
  public final db2<Set<sb0<wd0>>> wd0SetProviderSecondary;
  public final db2<qb0> qb0Provider;
  public final db2<id0> id0Provider;
  public final db2<pk0> pk0Provider;
  public final db2<sb0<h9>> h9Provider;
  public final db2<Set<sb0<h9>>> h9SetProvider;
  public final db2<fc0> fc0Provider;
  public final db2<Set<sb0<im2>>> im2SetProvider;
  public final db2<Set<sb0<im2>>> im2SetProviderSecondary;
  public final db2<ub0> ub0Provider;
  public final db2<yk> ykProvider;
  public final db2<c.d.b.b.a.z.d_2> d2Provider;
  public final db2<sb0<d90>> d90Provider;
  public final db2<Set<sb0<d90>>> d90SetProvider;
  public final db2<b90> b90Provider;
  public final db2<ml0> ml0Provider;
  public final db2<o01> o01Provider;
  /**
   * Source of many providers stored without va2.a (hd0, gd0, bd0, cd0, vc0, dd0, yc0, xc0, zc0,
   * wc0, uc0, ad0, fd0), and read directly in e().
   */
  public final uk0 adRequestParams;
  /**
   * Supplies the providers such as S, f, the numbered entries and the o2 group that are mixed into
   * this graph; none of them is created here.
   */
  public final wv appModule;

  // Assembles the session object from the configured providers.
  @Override
  public final sk0 e() {
    // These values come straight from adConfig, not through the providers built from it.
    fh1 fh1Instance = this.adConfig.a;
    c.d.b.b.d.q.k.h(fh1Instance);
    tg1 tg1Instance = this.adConfig.b;
    c.d.b.b.d.q.k.h(tg1Instance);
    h60 report = this.reportProvider.a();
    t60 t60Instance = this.t60Provider.a();
    pe1 pe1Instance = this.appModule.e.n;
    // The same adConfig field is read again for b50, and a third time below for sk0.
    tg1 tg1Instance2 = this.adConfig.b;
    c.d.b.b.d.q.k.h(tg1Instance2);
    String configName = this.adConfig.c;
    uw0 uw0Instance = this.appModule.U0.a();
    b50 b50Instance = new b50(tg1Instance2, configName, uw0Instance);
    x80 x80Instance = this.x80Provider.a();
    // Two calls fill this builder before builder.a() produces the value handed to x60, matching
    // the capacity 2; the gq0 entry is paired with executor zn.a.
    xr1 builder = yr1.d(2);
    builder.a(this.appModule.e.f);
    gq0 gq0Instance = this.appModule.z.a();
    nu1 executor = zn.a;
    c.d.b.b.d.q.k.h(executor);
    builder.b(new sb0<>(gq0Instance, executor));
    // m10 gathers the configuration, report, t60, pe1, b50, x80 and x60 values obtained above in
    // this argument order.
    m10 m10Instance = new m10(fh1Instance, tg1Instance, report, t60Instance, pe1Instance, b50Instance, x80Instance, new x60(builder.a()));
    Context context = this.appModule.S.a();
    tc0 requestParams = this.adRequestParams;
    js adPolicy = requestParams.b;
    sd0 sd0Instance = requestParams.a;
    c.d.b.b.d.q.k.h(sd0Instance);
    // jb0 receives j40 and yd0, each paired with executor zn.f, whereas the x60 entry above uses
    // zn.a.
    xr1 secondBuilder = new xr1(2);
    uk0 params = this.adRequestParams;
    j40 j40Instance = this.j40Provider.a();
    if (params == null) {
      throw null;
    }
    // Collections.singleton gives an immutable one-element set holding the j40 pair.
    Set set = Collections.singleton(new sb0<>(j40Instance, zn.f));
    c.d.b.b.d.q.k.h(set);
    secondBuilder.a(set);
    secondBuilder.b(new sb0<>(this.yd0Provider.a(), zn.f));
    jb0 jb0Instance = new jb0(secondBuilder.a());
    u50 u50Instance = this.u50Provider.a();
    b70 b70Instance = this.appModule.l2.a();
    i20 i20Instance = this.i20Provider.a();
    tg1 tg1Instance3 = this.adConfig.b;
    c.d.b.b.d.q.k.h(tg1Instance3);
    to1 to1Instance = this.appModule.o2.t0.a();
    // Each call to e() builds new m10, b50, x60, jb0 and sk0 objects; only what the providers
    // return may be shared between calls.
    return new sk0(m10Instance, context, adPolicy, sd0Instance, jb0Instance, u50Instance, b70Instance, i20Instance, tg1Instance3, to1Instance);
  }

  @Override
  public final h60 a() {
    // Reads reportProvider, the same provider e() uses for m10.
    return this.reportProvider.a();
  }

  @Override
  public final z50 b() {
    // Serves the aggregate over the b60 set.
    return this.z50Provider.a();
  }

  // Not provided by this component.
  @Override
  public final r11 c() {
    // Throwing null raises NullPointerException on every call.
    throw null;
  }

  // Not provided by this component.
  @Override
  public final l11 d() {
    // Likewise raises NullPointerException on every call.
    throw null;
  }

  @Override
  public final fc0 f() {
    // Aggregate over the h9 set, whose only entry comes from ad0 using pk0Provider.
    return this.fc0Provider.a();
  }

  @Override
  public final ml0 g() {
    // ml0Provider is built near the end of the constructor from h50, p60, n70, ub0,
    // rendererProvider, d2Provider, ykProvider, b90 and several appModule providers.
    return this.ml0Provider.a();
  }

  // Wires up the provider graph of this component.
  public ComponentRegistry(wv appModule, d20 adConfig, uk0 adRequestParams) {
    super();
    // The three arguments are stored first because almost every later step reads them through
    // this.
    this.appModule = appModule;
    this.adConfig = adConfig;
    this.adRequestParams = adRequestParams;
    // requestTracker and mediaCache must exist before k30 and f50 receive them near the end; a
    // final field read before its assignment is still null.
    this.requestTracker = new j30();
    this.mediaCache = new e50();
    // configProvider is created early since many later providers take it.
    this.configProvider = new e20(adConfig);
    this.contextProvider = va2.a(new n40(this.appModule.S, this.configProvider, this.appModule.o2.m0));
    this.signalsProvider = va2.a(new y30(this.sessionStore, this.contextProvider));
    this.deviceInfoProvider = va2.a(new gy(this.appModule.o2.n0));
    this.jsonProvider = va2.a(new my(this.configProvider));
    // sessionProvider needs jsonProvider, so jsonProvider is assigned just before; this
    // dependency-first order holds through the whole constructor.
    this.sessionProvider = va2.a(new ey(this.configProvider, this.appModule.o2.h, this.jsonProvider, this.appModule.d0));
    this.adRequestProvider = va2.a(new xx(this.appModule.f, this.sessionProvider));
    this.adLoaderProvider = va2.a(new cy(this.sessionProvider, this.deviceInfoProvider, (db2) sj1.a));
    // rendererProvider combines the device, request and loader providers and later feeds the hy,
    // dy, jy and iy set providers and ml0.
    this.rendererProvider = va2.a(new by(this.deviceInfoProvider, this.adRequestProvider, this.appModule.o2.o, this.adLoaderProvider, this.appModule.o2.q));
    this.adTasksProvider = va2.a(new hy(this.rendererProvider, (db2) uj1.a, this.jsonProvider));
    // Providers read straight from adRequestParams, like hd0 here, are stored without va2.a.
    this.adPolicyProvider = new hd0(this.adRequestParams);
    this.adStateProvider = new tl0(this.adPolicyProvider);
    this.viewProvider = new wl0(this.eventBus, this.adStateProvider);
    // Two entries go into a (signalsProvider and viewProvider, each a single sb0 provider) and
    // three into b (E1, F1 and adTasksProvider, the last a set provider), matching the counts 2
    // and 3 passed to bb2.a.
    ab2 setBuilder = bb2.a(2, 3);
    setBuilder.b.add(this.appModule.E1);
    setBuilder.b.add(this.appModule.F1);
    setBuilder.a.add(this.signalsProvider);
    setBuilder.b.add(this.adTasksProvider);
    setBuilder.a.add(this.viewProvider);
    // listenerSetProvider is then the only input of reportProvider.
    this.listenerSetProvider = setBuilder.a();
    this.reportProvider = va2.a(new i60(this.listenerSetProvider));
    // x80Provider is shared by n30, q30, u30, m30, s30 and p30, each of which also takes
    // appModule.o2.o.
    this.x80Provider = va2.a(y80.a);
    this.j50Provider = va2.a(new n30(this.x80Provider, this.appModule.o2.o));
    this.fh1Provider = new h20(adConfig);
    this.wg1Provider = new g20(adConfig);
    this.sh1Provider = va2.a(new th1(this.appModule.o2.P, this.appModule.o2.Q, this.configProvider, this.wg1Provider));
    this.viewSource = new gd0(this.adRequestParams);
    // pxProvider takes eleven inputs and is reused, with uj1.a, by e30, g30, d30, h30 and f30 for
    // the j50, b60, ss2, v60 and x50 sets.
    this.pxProvider = va2.a(new qx(this.appModule.f, (db2) uj1.a, this.appModule.o2.m, this.fh1Provider, this.configProvider, this.appModule.X0, this.sh1Provider, this.viewSource, this.appModule.o2.N, this.appModule.h1, this.appModule.o2.h0));
    this.secondaryJ50Provider = new e30(this.pxProvider, (db2) uj1.a);
    // pn0Provider and ku0Provider are later passed as a pair, with uj1.a between them, to x30,
    // w30, v30 and o30.
    this.pn0Provider = va2.a(new qn0(this.appModule.f, this.appModule.o2.g0, this.appModule.o2.R, this.fh1Provider, this.configProvider, this.appModule.o2.P));
    this.ku0Provider = va2.a(new lu0(this.appModule.f, this.appModule.o2.g0, this.fh1Provider, this.configProvider, this.appModule.o2.P, this.appModule.o2.n, this.appModule.m));
    this.b60Provider = va2.a(new x30(this.pn0Provider, (db2) uj1.a, this.ku0Provider));
    this.b60ProviderSecondary = va2.a(new q30(this.x80Provider, this.appModule.o2.o));
    this.s70Provider = va2.a(new u30(this.x80Provider, this.appModule.o2.o));
    // In each bb2 below, the first list holds providers of single sb0 entries and the second holds
    // providers of whole sets, as the field types show; each initial capacity equals the number of
    // adds that follow.
    ArrayList arrayList = new ArrayList(1);
    ArrayList arrayList2 = new ArrayList(1);
    arrayList2.add(this.appModule.P1);
    arrayList.add(this.s70Provider);
    this.s70SetProvider = new bb2(arrayList, arrayList2);
    // q70 must exist before b60ProviderThird, which is built from it.
    this.q70Provider = va2.a(new r70(this.s70SetProvider, this.configProvider));
    this.b60ProviderThird = new k20(this.q70Provider, (db2) uj1.a);
    this.b60ProviderFourth = new g30(this.pxProvider, (db2) uj1.a);
    this.b60SetProvider = va2.a(new dy(this.rendererProvider, (db2) uj1.a, this.jsonProvider));
    // Six single providers (L1, M1 and the four b60 providers above) and three set providers (N1,
    // O1 and b60SetProvider) make up this set.
    ArrayList arrayList3 = new ArrayList(6);
    ArrayList arrayList4 = new ArrayList(3);
    arrayList3.add(this.appModule.L1);
    arrayList3.add(this.appModule.M1);
    arrayList4.add(this.appModule.N1);
    arrayList4.add(this.appModule.O1);
    arrayList3.add(this.b60Provider);
    arrayList3.add(this.b60ProviderSecondary);
    arrayList3.add(this.b60ProviderThird);
    arrayList3.add(this.b60ProviderFourth);
    arrayList4.add(this.b60SetProvider);
    this.b60SetProviderSecondary = new bb2(arrayList3, arrayList4);
    // z50 aggregates the b60 set; j40Provider depends on it, and j40 in turn feeds bd0, wc0, uc0
    // and e().
    this.z50Provider = va2.a(new a60(this.b60SetProviderSecondary));
    this.j40Provider = va2.a(new k40(this.z50Provider, this.configProvider, this.appModule.o2.m, (db2) uj1.a));
    this.j50SetProvider = new bd0(this.adRequestParams, this.j40Provider);
    this.glHolder = new cd0(this.adRequestParams, this.appModule.f, this.appModule.k_2);
    this.viewSourceSecondary = new vc0(this.adRequestParams);
    // yd0 needs glHolder and viewSourceSecondary, both read from adRequestParams, and later feeds
    // dd0 and e().
    this.yd0Provider = va2.a(new zd0(this.glHolder, this.appModule.f, this.appModule.o2.E, this.viewSourceSecondary, this.appModule.l));
    this.j50ProviderThird = new dd0(this.adRequestParams, this.yd0Provider, (db2) uj1.a);
    // Five single providers (G1, K1, j50Provider, secondaryJ50Provider, j50ProviderThird) and
    // three set providers (H1, I1, j50SetProvider).
    ArrayList arrayList5 = new ArrayList(5);
    ArrayList arrayList6 = new ArrayList(3);
    arrayList5.add(this.appModule.G1);
    arrayList6.add(this.appModule.H1);
    arrayList6.add(this.appModule.I1);
    arrayList5.add(this.appModule.K1);
    arrayList5.add(this.j50Provider);
    arrayList5.add(this.secondaryJ50Provider);
    arrayList6.add(this.j50SetProvider);
    arrayList5.add(this.j50ProviderThird);
    this.j50SetProviderSecondary = new bb2(arrayList5, arrayList6);
    // p60 aggregates the j50 set and feeds i20, pk0, ml0 and o01.
    this.p60Provider = va2.a(new q60(this.j50SetProviderSecondary));
    this.ss2Provider = va2.a(new w30(this.pn0Provider, (db2) uj1.a, this.ku0Provider));
    this.ss2ProviderSecondary = va2.a(new m30(this.x80Provider, this.appModule.o2.o));
    this.ss2ProviderThird = new d30(this.pxProvider, (db2) uj1.a);
    // Five single providers and two set providers (S1 and T1) form the ss2 set that h50
    // aggregates.
    ArrayList arrayList7 = new ArrayList(5);
    ArrayList arrayList8 = new ArrayList(2);
    arrayList7.add(this.appModule.Q1);
    arrayList7.add(this.appModule.R1);
    arrayList8.add(this.appModule.S1);
    arrayList8.add(this.appModule.T1);
    arrayList7.add(this.ss2Provider);
    arrayList7.add(this.ss2ProviderSecondary);
    arrayList7.add(this.ss2ProviderThird);
    this.ss2SetProvider = new bb2(arrayList7, arrayList8);
    this.h50Provider = va2.a(new i50(this.ss2SetProvider));
    this.ac0Provider = va2.a(new bc0(this.configProvider, this.appModule.o2.Q));
    this.ac0ProviderSecondary = new b30(this.ac0Provider, (db2) uj1.a);
    ArrayList arrayList9 = new ArrayList(1);
    ArrayList arrayList10 = new ArrayList(1);
    arrayList10.add(this.appModule.U1);
    arrayList9.add(this.ac0ProviderSecondary);
    this.ac0SetProvider = new bb2(arrayList9, arrayList10);
    va2.a(new zb0(this.ac0SetProvider));
    // v60Provider takes sessionStore and contextProvider, the same pair as signalsProvider.
    this.v60Provider = va2.a(new z30(this.sessionStore, this.contextProvider));
    this.v60ProviderSecondary = new h30(this.pxProvider, (db2) uj1.a);
    // td0 is shared by yc0 for the v60 set and zc0 for the r set.
    this.td0Provider = va2.a(new ud0(this.appModule.f, this.adPolicyProvider, this.configProvider, this.appModule.o2.h, this.appModule.l));
    this.v60ProviderThird = new yc0(this.adRequestParams, this.td0Provider);
    this.v60ProviderFourth = new xc0(this.adRequestParams, this.appModule.S, this.appModule.o2.h, this.configProvider, this.appModule.k_2);
    // Nine single providers, starting with appModule.o2.o0, and three set providers (Y1, Z1, a2)
    // form the v60 set.
    ArrayList arrayList11 = new ArrayList(9);
    ArrayList arrayList12 = new ArrayList(3);
    arrayList11.add(this.appModule.o2.o0);
    arrayList11.add(this.appModule.V1);
    arrayList11.add(this.appModule.W1);
    arrayList11.add(this.appModule.X1);
    arrayList12.add(this.appModule.Y1);
    arrayList12.add(this.appModule.Z1);
    arrayList12.add(this.appModule.a2);
    arrayList11.add(this.appModule.b2);
    arrayList11.add(this.v60Provider);
    arrayList11.add(this.v60ProviderSecondary);
    arrayList11.add(this.v60ProviderThird);
    arrayList11.add(this.v60ProviderFourth);
    this.v60SetProvider = new bb2(arrayList11, arrayList12);
    // t60 is read both by e() and by o01.
    this.t60Provider = va2.a(new u60(this.v60SetProvider));
    // i20 feeds rProvider through t30 and is also read by e().
    this.i20Provider = va2.a(new j20(this.p60Provider));
    this.rProvider = new t30(this.sessionStore, this.i20Provider);
    this.rProviderSecondary = va2.a(new s30(this.x80Provider, this.appModule.o2.o));
    this.rSetProvider = va2.a(new jy(this.rendererProvider, (db2) uj1.a, this.jsonProvider));
    this.rProviderThird = new zc0(this.adRequestParams, this.td0Provider);
    // Three single providers (rProvider, rProviderSecondary, rProviderThird) and two set providers
    // (g2, rSetProvider) form the set that n70 aggregates.
    ArrayList arrayList13 = new ArrayList(3);
    ArrayList arrayList14 = new ArrayList(2);
    arrayList14.add(this.appModule.g2);
    arrayList13.add(this.rProvider);
    arrayList13.add(this.rProviderSecondary);
    arrayList14.add(this.rSetProvider);
    arrayList13.add(this.rProviderThird);
    this.rSetProviderSecondary = new bb2(arrayList13, arrayList14);
    this.n70Provider = va2.a(new o70(this.rSetProviderSecondary));
    ArrayList a2List = new ArrayList(1);
    a2List.add(this.appModule.h2);
    // With no single providers, the first list is Collections.emptyList(); the wd0 and im2 sets
    // use the same form, and the n50 and h9 sets pass an empty second list instead.
    this.a2SetProvider = new bb2(Collections.emptyList(), a2List);
    this.mc0Provider = va2.a(new nc0(this.a2SetProvider));
    this.i90Provider = va2.a(new v30(this.pn0Provider, (db2) uj1.a, this.ku0Provider));
    this.i90SetProvider = new wc0(this.adRequestParams, this.j40Provider);
    ArrayList arrayList15 = new ArrayList(1);
    ArrayList arrayList16 = new ArrayList(1);
    arrayList15.add(this.i90Provider);
    arrayList16.add(this.i90SetProvider);
    this.i90SetProviderSecondary = new bb2(arrayList15, arrayList16);
    this.g90Provider = va2.a(new h90(this.i90SetProviderSecondary));
    this.x50Provider = va2.a(new p30(this.x80Provider, this.appModule.o2.o));
    this.x50ProviderSecondary = new f30(this.pxProvider, (db2) uj1.a);
    this.x50SetProvider = new uc0(this.adRequestParams, this.j40Provider);
    ArrayList arrayList17 = new ArrayList(2);
    ArrayList arrayList18 = new ArrayList(2);
    arrayList18.add(this.appModule.i2);
    arrayList17.add(this.x50Provider);
    arrayList17.add(this.x50ProviderSecondary);
    arrayList18.add(this.x50SetProvider);
    this.x50SetProviderSecondary = new bb2(arrayList17, arrayList18);
    this.t50Provider = new v50(this.x50SetProviderSecondary);
    this.n50Provider = va2.a(new o30(this.pn0Provider, (db2) uj1.a, this.ku0Provider));
    ArrayList n50List = new ArrayList(1);
    n50List.add(this.n50Provider);
    this.n50SetProvider = new bb2(n50List, Collections.emptyList());
    // u50 combines the t50 aggregate with the n50 set and is read by e() and o01.
    this.u50Provider = va2.a(new w50(this.t50Provider, this.n50SetProvider, (db2) uj1.a));
    // The wd0 chain starts from reportProvider, so it follows reportProvider, and ends in
    // id0Provider together with n70Provider.
    this.wd0Provider = va2.a(new xd0(this.reportProvider));
    this.wd0SetProvider = new ed0(this.wd0Provider);
    ArrayList wd0List = new ArrayList(1);
    wd0List.add(this.wd0SetProvider);
    this.wd0SetProviderSecondary = new bb2(Collections.emptyList(), wd0List);
    this.qb0Provider = va2.a(new rb0(this.wd0SetProviderSecondary));
    this.id0Provider = va2.a(new jd0(this.n70Provider, this.qb0Provider));
    // pk0 combines p60 with configProvider and reaches fc0 through ad0 and the h9 set.
    this.pk0Provider = va2.a(new qk0(this.p60Provider, this.configProvider));
    this.h9Provider = new ad0(this.adRequestParams, this.pk0Provider);
    ArrayList arrayList19 = new ArrayList(1);
    arrayList19.add(this.h9Provider);
    this.h9SetProvider = new bb2(arrayList19, Collections.emptyList());
    this.fc0Provider = va2.a(new gc0(this.h9SetProvider));
    this.im2SetProvider = va2.a(new iy(this.rendererProvider, (db2) uj1.a, this.jsonProvider));
    ArrayList im2List = new ArrayList(2);
    im2List.add(this.appModule.m2);
    im2List.add(this.im2SetProvider);
    this.im2SetProviderSecondary = new bb2(Collections.emptyList(), im2List);
    this.ub0Provider = va2.a(new vb0(this.appModule.S, this.im2SetProviderSecondary, this.configProvider));
    // ykProvider takes mediaCache; d2Provider then takes requestTracker and ykProvider, so this
    // order is required.
    this.ykProvider = va2.a(new f50(this.mediaCache, this.appModule.S, this.appModule.o2.h, this.configProvider, this.appModule.o2.p0));
    this.d2Provider = va2.a(new k30(this.requestTracker, this.appModule.S, this.ykProvider));
    this.d90Provider = new fd0(this.adRequestParams, this.appModule.o2.o);
    ArrayList arrayList20 = new ArrayList(1);
    ArrayList arrayList21 = new ArrayList(1);
    arrayList21.add(this.appModule.n2);
    arrayList20.add(this.d90Provider);
    this.d90SetProvider = new bb2(arrayList20, arrayList21);
    this.b90Provider = va2.a(new c90(this.d90SetProvider));
    // ml0 comes after every provider it takes, including ub0, d2Provider, ykProvider and b90 built
    // just above.
    this.ml0Provider = va2.a(new ol0(this.h50Provider, this.p60Provider, this.appModule.l2, this.n70Provider, this.appModule.f2, this.appModule.o2.o, this.ub0Provider, this.rendererProvider, this.d2Provider, this.ykProvider, this.appModule.o2.N, this.b90Provider, this.appModule.o2.P, this.appModule.o2.Q, this.appModule.o2.R, this.appModule.o2.n));
    // o01Provider comes last and takes ten providers, including h50, z50, p60, t60, u50, mc0, n70,
    // fc0 and g90, so each must already be assigned.
    this.o01Provider = va2.a(new p01(this.h50Provider, this.z50Provider, this.p60Provider, this.t60Provider, this.u50Provider, this.appModule.f2, this.mc0Provider, this.n70Provider, this.fc0Provider, this.g90Provider));
  }
}
