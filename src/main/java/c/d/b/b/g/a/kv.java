/*
 * Builds an object graph from three inputs: the shared lv component, a d20 config and a vz view
 * host. The constructor creates every provider field from those inputs, and each field is built
 * only after the fields it receives. Listener sets are put together from two lists, one of
 * single-entry providers and one of whole-set providers, and they feed combining objects such as
 * loadListeners, mediationDispatcher, listenerRegistry and reportSender. The overridden accessors
 * take values out of this graph. c() and d() pass the same nine values to different result types,
 * while e() and buildSignalListeners() build some objects straight from config, view host and
 * component fields instead of through the stored providers.
 */
package c.d.b.b.g.a;

import android.content.Context;
import android.view.View;

import c.d.b.b.d.q.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * All fields are final. stateHolder and eventQueue are initialized at their declarations, so they
 * already exist when the constructor body passes them to y30, z30, t30 and wl0; every other field
 * gets its value inside the constructor.
 */
public final class kv extends pz {
    public final lv component;
    public final l30 stateHolder = new l30();
    public final vl0 eventQueue = new vl0();
    public final vz viewHost;
    public final d20 config;
    public final j30 helper;
    public final e50 dataHolder;
    public final db2<tg1> appSettings;
    public final db2 adStorage;
    public final db2<sb0<c60>> processor;
    public final db2<dd> networkInfo;
    public final db2<JSONObject> configJson;
    public final db2<em2> requestFactory;
    public final db2<wx> httpClient;
    public final db2<vx> responseSender;
    public final db2<ay> connector;
    public final db2<Set<sb0<c60>>> adapter;
    public final db2<js> fileWriter;
    public final db2<sl0> buffer;
    public final db2<sb0<c60>> bufferWrapper;
    public final db2<Set<sb0<c60>>> collector;
    public final db2<h60> eventCollector;
    public final db2<x80> scheduler;
    public final db2<sb0<j50>> dispatcher;
    public final db2<fh1> deviceInfo;
    public final db2<wg1> appInfo;
    public final db2<sh1> bannerLoader;
    public final db2<View> viewBinder;
    public final db2<px> providerView;
    public final db2<sb0<j50>> trackView;
    public final db2<Set<sb0<j50>>> bannerListeners;
    public final db2<p60> listenerRegistry;
    public final db2<pn0> tokenFactory;
    public final db2<ku0> vastLoader;
    public final db2<sb0<ss2>> vastView;
    public final db2<sb0<ss2>> endView;
    public final db2<sb0<ss2>> endCardView;
    public final db2<Set<sb0<ss2>>> fullScreenListeners;
    public final db2<h50> loadListeners;
    public final db2<d10> rewardsProvider;
    public final db2<sb0<b60>> mediaRequestor;
    public final db2<sb0<b60>> vastEvents;
    public final db2<sb0<b60>> mediationStart;
    public final db2<sb0<s70>> eventsDispatcher;
    public final db2<Set<sb0<s70>>> trackingSet;
    public final db2<q70> trackingSender;
    public final db2<sb0<b60>> endSignal;
    public final db2<sb0<b60>> tagSignal;
    public final db2<Set<sb0<b60>>> lifecycleWrapper;
    public final db2<Set<sb0<b60>>> eventListeners;
    public final db2<z50> mediationDispatcher;
    public final db2<ac0> bidLoader;
    public final db2<sb0<ac0>> bidApi;
    public final db2<Set<sb0<ac0>>> bidSet;
    public final db2<yb0> bidController;
    public final db2<sb0<h70>> mediationEnd;
    public final db2<sb0<h70>> vastClose;
    public final db2<Set<sb0<h70>>> closeSet;
    public final db2<f70> pingSender;
    public final db2<f10> overlayEvents;
    public final db2<sb0<v60>> viewLifecycle;
    public final db2<i20> renderer;
    public final db2<sb0<c.d.b.b.a.z.a.r>> jsBridge;
    public final db2<sb0<c.d.b.b.a.z.a.r>> jsBase;
    public final db2<Set<sb0<c.d.b.b.a.z.a.r>>> jsSet;
    public final db2<n70> reportSender;
    public final db2<Set<sb0<c.d.b.b.a.r.a_2>>> reportSet;
    public final db2<mc0> reportProvider;
    public final db2<sb0<i90>> vastMediaDialog;
    public final db2<Set<sb0<i90>>> modalsDelegate;
    public final db2<g90> modalsTracker;
    public final db2<sb0<x50>> vastSignal;
    public final db2<sb0<x50>> mediaRequest;
    public final db2<Set<sb0<x50>>> vastSignalSet;
    public final db2<t50> vastSignalTracker;
    public final db2<sb0<n50>> loadMedia;
    public final db2<Set<sb0<n50>>> tokenSet;
    public final db2<u50> vastMedia;
    public final db2<Set<sb0<v60>>> consentStore;
    public final db2<sb0<v60>> vastConsent;
    public final db2<sb0<v60>> consentDialog;
    public final db2<sb0<v60>> loadViewport;
    public final db2<Set<sb0<v60>>> consentSet;
    public final db2<t60> consentRepo;
    public final db2<String> localeProvider;
    public final db2<b50> localeStore;
    public final db2<Set<sb0<z60>>> localesPolicy;
    public final db2<x60> localeHandler;
    public final db2<m10> adCoordinator;
    public final db2<ug1> viewConfig;
    public final db2<l10> viewController;
    public final db2<w21> memoryCache;
    public final db2 ticketFactory;
    public final db2<oz> retryScheduler;
    public final db2<Set<sb0<im2>>> clientMode;
    public final db2<gl> clientConfig;
    public final db2<j10> tracker;
    public final db2<sb0<im2>> sessionRuntime;
    public final db2<Set<sb0<im2>>> transportFactory;
    public final db2<Set<sb0<im2>>> cacheSet;
    public final db2<ub0> responseCache;
    public final db2<yk> memoryLoader;
    public final db2<c.d.b.b.a.z.d_2> requestRunner;
    public final db2<sb0<d90>> coreTracker;
    public final db2<Set<sb0<d90>>> presentationSet;
    public final db2<b90> jobRunner;
    public final db2<ml0> adRunner;

    /**
     * The order of the lines follows the data flow. Each line must stay below the lines that
     * assign the fields it reads, because Java rejects reading a final field by simple name before
     * it is definitely assigned.
     */
    public kv(lv component, d20 config, vz viewHost) {
        this.component = component;
        this.viewHost = viewHost;
        this.config = config;
        helper = new j30();
        dataHolder = new e50();
        appSettings = new e20(config);
        adStorage = va2.a(new n40(component.T, appSettings, component.B2.m0));
        processor = va2.a(new y30(stateHolder, adStorage));
        networkInfo = va2.a(new gy(component.B2.n0));
        configJson = va2.a(new my(appSettings));
        requestFactory = va2.a(new ey(appSettings, component.B2.h, configJson, q00.a));
        httpClient = va2.a(new xx(component.h, requestFactory));
        responseSender = va2.a(new cy(requestFactory,
            networkInfo, (db2) sj1.a));
        connector = va2.a(new by(networkInfo, httpClient,
            component.B2.o, responseSender, component.B2.q));
        adapter = va2.a(new hy(connector, (db2) uj1.a, configJson));
        fileWriter = new k00(viewHost);

        buffer = new tl0(fileWriter);
        bufferWrapper = new wl0(eventQueue, buffer);
        // The arguments 2 and 3 match what is added next: keyed.a gets two providers (processor
        // and bufferWrapper) and keyed.b gets three (N1, O1 and adapter). Judging by the declared
        // types, a holds providers of single sb0 entries, and b holds set providers such as
        // adapter.
        ab2 keyed = bb2.a(2, 3);
        keyed.b.add(component.N1);
        keyed.b.add(component.O1);
        keyed.a.add(processor);
        keyed.b.add(adapter);
        keyed.a.add(bufferWrapper);
        collector = keyed.a();

        // eventCollector wraps the combined c60 collection. The a() accessor later returns its
        // value, and adCoordinator and e() also receive it.
        eventCollector = va2.a(new i60(collector));
        scheduler = va2.a(y80.a);
        dispatcher = va2.a(new n30(scheduler, component.B2.o));
        deviceInfo = new h20(config);
        appInfo = new g20(config);
        bannerLoader = va2.a(new th1(component.B2.P,
            component.B2.Q, appSettings, appInfo));
        viewBinder = new xz(viewHost);
        providerView = va2.a(new qx(component.h, (db2) uj1.a,
            component.B2.m, deviceInfo, appSettings,
            component.a1, bannerLoader, viewBinder, component.B2.N, component.f1, component.B2.h0));
        trackView = new e30(providerView, (db2) uj1.a);

        // This uses the same two-list pattern with plain lists. The first list holds providers of
        // one sb0 each, the second holds providers of whole sets, and the capacities match what is
        // added: three single entries (P1, dispatcher, trackView) and two sets (Q1, R1).
        ArrayList ok = new ArrayList<>(3);
        ArrayList set = new ArrayList<>(2);

        ok.add(component.P1);
        set.add(component.Q1);
        set.add(component.R1);

        ok.add(dispatcher);
        ok.add(trackView);

        this.bannerListeners = new bb2<>(ok, set);
        // listenerRegistry is shared downstream: renderer, adRunner, c() and d() all take it, so
        // it has to exist before any of them.
        this.listenerRegistry = va2.a(new q60(this.bannerListeners));

        tokenFactory = va2.a(new qn0(component.h, component.B2.g0, component.B2.R, deviceInfo, appSettings, component.B2.P));

        vastLoader = va2.a(new lu0(component.h, component.B2.g0, deviceInfo, appSettings,
            component.B2.P, component.B2.n, component.m));

        vastView = va2.a(new w30(tokenFactory, (db2) uj1.a, vastLoader));

        endView = va2.a(new m30(scheduler, component.B2.o));

        endCardView = new d30(providerView, (db2) uj1.a);

        // Five single entries (S1, T1, vastView, endView, endCardView) and two sets (U1, V1) are
        // combined into fullScreenListeners, which i50 then wraps as loadListeners.
        ArrayList fullScreenList = new ArrayList<>(5);
        ArrayList fullScreenSet = new ArrayList<>(2);

        fullScreenList.add(component.S1);

        fullScreenList.add(component.T1);
        fullScreenSet.add(component.U1);
        fullScreenSet.add(component.V1);

        fullScreenList.add(vastView);
        fullScreenList.add(endView);
        fullScreenList.add(endCardView);

        this.fullScreenListeners = new bb2<>(fullScreenList, fullScreenSet);
        loadListeners = va2.a(new i50(this.fullScreenListeners));

        rewardsProvider = va2.a(new e10(component.h,
            fileWriter, appSettings, component.B2.h));
        mediaRequestor = new e00(viewHost, rewardsProvider);

        vastEvents = va2.a(new x30(tokenFactory, (db2) uj1.a, vastLoader));

        mediationStart = va2.a(new q30(scheduler, component.B2.o));

        eventsDispatcher = va2.a(new u30(scheduler, component.B2.o));

        // Only one local single entry (eventsDispatcher) and one component set (a2) make up
        // trackingSet. The trackingSender built from it is then shared by endSignal and vastClose.
        ArrayList trackingList = new ArrayList<>(1);
        ArrayList trackingSets = new ArrayList<>(1);
        trackingSets.add(component.a2);
        trackingList.add(eventsDispatcher);

        this.trackingSet = new bb2<>(trackingList, trackingSets);
        trackingSender = va2.a(new r70(this.trackingSet, appSettings));

        endSignal = new k20(trackingSender, (db2) uj1.a);

        tagSignal = new g30(providerView, (db2) uj1.a);

        lifecycleWrapper = va2.a(new dy(connector, (db2) uj1.a, configJson));

        // The capacities 7 and 3 match the additions. The single entries are W1, X1,
        // mediaRequestor, vastEvents, mediationStart, endSignal and tagSignal; the sets are Y1, Z1
        // and lifecycleWrapper. lifecycleWrapper goes in the second list because its type is a
        // provider of a Set.
        ArrayList video = new ArrayList<>(7);
        ArrayList events = new ArrayList<>(3);
        video.add(component.W1);

        video.add(component.X1);
        events.add(component.Y1);
        events.add(component.Z1);
        video.add(mediaRequestor);

        video.add(vastEvents);
        video.add(mediationStart);
        video.add(endSignal);
        video.add(tagSignal);

        events.add(lifecycleWrapper);

        this.eventListeners = new bb2<>(video, events);
        mediationDispatcher = va2.a(new a60(this.eventListeners));

        bidLoader = va2.a(new bc0(appSettings, component.B2.Q));
        bidApi = new b30(bidLoader, (db2) uj1.a);

        // There is one local entry (bidApi) and one component set (b2). The resulting
        // bidController is passed both to the sz factory and to rz in e().
        ArrayList bid = new ArrayList<>(1);
        ArrayList bidSets = new ArrayList<>(1);
        bidSets.add(component.b2);
        bid.add(bidApi);

        this.bidSet = new bb2<>(bid, bidSets);
        this.bidController = va2.a(new zb0(this.bidSet));

        mediationEnd = va2.a(new r30(scheduler, component.B2.o));

        vastClose = new l20(trackingSender, (db2) uj1.a);

        ArrayList closeList = new ArrayList<>(2);
        ArrayList closeSets = new ArrayList<>(1);
        closeSets.add(component.g2);
        closeList.add(mediationEnd);
        closeList.add(vastClose);

        this.closeSet = new bb2<>(closeList, closeSets);
        pingSender = va2.a(new g70(this.closeSet));

        // overlayEvents takes mediationDispatcher and pingSender, so it must follow both set
        // constructions. consentStore, clientMode and buildSignalListeners all depend on it in
        // turn.
        overlayEvents = va2.a(new g10(appSettings, mediationDispatcher, pingSender));

        viewLifecycle = va2.a(new z30(stateHolder, adStorage));
        renderer = va2.a(new j20(listenerRegistry));
        jsBridge = new t30(stateHolder, renderer);

        jsBase = va2.a(new s30(scheduler, component.B2.o));

        ArrayList js = new ArrayList<>(2);
        ArrayList jsSets = new ArrayList<>(1);
        jsSets.add(component.l2);
        js.add(jsBridge);
        js.add(jsBase);

        this.jsSet = new bb2<>(js, jsSets);
        reportSender = va2.a(new o70(this.jsSet));

        // The report set has no single entries and only component.m2 as a set, so an empty list is
        // passed as its first argument.
        List notify = Collections.emptyList();

        ArrayList reportResults = new ArrayList<>(1);
        reportResults.add(component.m2);

        this.reportSet = new bb2<>(notify, reportResults);
        this.reportProvider = va2.a(new nc0(this.reportSet));

        vastMediaDialog = va2.a(new v30(tokenFactory, (db2) uj1.a, vastLoader));

        ArrayList modals = new ArrayList<>(1);
        // Here the reverse holds: vastMediaDialog is the only single entry, and the set list is
        // empty.
        List modalsSets = Collections.emptyList();
        modals.add(vastMediaDialog);

        this.modalsDelegate = new bb2<>(modals, modalsSets);
        modalsTracker = va2.a(new h90(this.modalsDelegate));

        vastSignal = va2.a(new p30(scheduler, component.B2.o));

        mediaRequest = new f30(providerView, (db2) uj1.a);

        // vastSignal and mediaRequest are single entries and n2 is the only set. vastSignalTracker
        // over this set is not wrapped with va2.a, and it goes straight into w50 together with
        // tokenSet.
        ArrayList vastSignalDelegate = new ArrayList<>(2);

        ArrayList vastSignalSets = new ArrayList<>(1);
        vastSignalSets.add(component.n2);
        vastSignalDelegate.add(vastSignal);
        vastSignalDelegate.add(mediaRequest);

        this.vastSignalSet = new bb2<>(vastSignalDelegate, vastSignalSets);
        vastSignalTracker = new v50(this.vastSignalSet);

        loadMedia = va2.a(new o30(tokenFactory, (db2) uj1.a, vastLoader));

        ArrayList ini = new ArrayList<>(1);
        // tokenSet has a single entry (loadMedia) and no sets.
        List vast1 = Collections.emptyList();
        ini.add(loadMedia);

        this.tokenSet = new bb2<>(ini, vast1);
        vastMedia = va2.a(new w50(vastSignalTracker, this.tokenSet, (db2) uj1.a));

        consentStore = new d00(viewHost, overlayEvents);
        vastConsent = new f00(viewHost, rewardsProvider);

        consentDialog = new b00(viewHost, component.T,
            component.B2.h, appSettings, component.z);
        loadViewport = new h30(providerView, (db2) uj1.a);

        // The capacities 9 and 4 match the additions. The single entries are o0, c2, d2, e2, f2,
        // vastConsent, consentDialog, viewLifecycle and loadViewport; the sets are p2, q2, r2 and
        // consentStore. consentStore is a Set provider built over overlayEvents, which is why it
        // goes in the set list.
        ArrayList consentTracker = new ArrayList<>(9);
        ArrayList consentSetTrackers = new ArrayList<>(4);
        consentTracker.add(component.B2.o0);
        consentTracker.add(component.c2);

        consentTracker.add(component.d2);
        consentTracker.add(component.e2);
        consentSetTrackers.add(component.p2);
        consentSetTrackers.add(component.q2);
        consentSetTrackers.add(component.r2);
        consentTracker.add(component.f2);

        consentSetTrackers.add(consentStore);
        consentTracker.add(vastConsent);

        consentTracker.add(consentDialog);

        consentTracker.add(viewLifecycle);

        consentTracker.add(loadViewport);

        this.consentSet = new bb2<>(consentTracker, consentSetTrackers);
        // consentRepo pairs the view host with the combined consent set, and adCoordinator is its
        // only user in the constructor.
        consentRepo = new wz(viewHost, this.consentSet);

        localeProvider = new f20(config);

        localeStore = new c50(appSettings, localeProvider, component.X0);

        // localesPolicy has a single component entry (u2) and a single component set (t2), and it
        // only feeds y60.
        ArrayList locales = new ArrayList<>(1);
        ArrayList localeSets = new ArrayList<>(1);
        localeSets.add(component.t2);
        locales.add(component.u2);

        this.localesPolicy = new bb2<>(locales, localeSets);
        this.localeHandler = new y60(this.localesPolicy);

        // adCoordinator gathers eight inputs, including consentRepo, localeStore and
        // localeHandler, so it comes after all of them. The sz factory below receives it.
        adCoordinator = new i30(deviceInfo,
            appSettings, eventCollector, consentRepo, component.s2,
            localeStore, scheduler, localeHandler);
        viewConfig = new yz(viewHost);
        viewController = new zz(viewHost);
        // memoryCache is created unbound because of a cycle: sz takes memoryCache, a00 takes sz,
        // and the x21 delegate takes a00. The cache therefore has to exist before sz is built, and
        // it is bound only after retryScheduler exists.
        memoryCache = new ua2<>();

        ticketFactory = new sz(adCoordinator,
            component.T, viewConfig, viewBinder, fileWriter,
            viewController, component.v2, bidController,
            memoryCache, component.B2.o);

        retryScheduler = new a00(viewHost, ticketFactory);

        // The delegate is bound only now, since its target depends on retryScheduler.
        ua2.a(memoryCache, new x21(component.T,
            component.o2, component.z, retryScheduler));

        clientMode = new g00(viewHost, overlayEvents);

        clientConfig = new h00(viewHost, component.h, component.z);
        tracker = va2.a(new k10(clientConfig));
        sessionRuntime = new i00(viewHost, tracker, (db2) uj1.a);

        transportFactory = va2.a(new iy(connector, (db2) uj1.a, configJson));

        // The capacities 1 and 3 match the additions: sessionRuntime is the only single entry, and
        // z2, clientMode and transportFactory are sets.
        ArrayList cacheResults = new ArrayList<>(1);
        ArrayList cacheSets = new ArrayList<>(3);

        cacheSets.add(component.z2);
        cacheSets.add(clientMode);

        cacheResults.add(sessionRuntime);
        cacheSets.add(transportFactory);

        this.cacheSet = new bb2<>(cacheResults, cacheSets);

        this.responseCache = va2.a(new vb0(component.T, this.cacheSet, appSettings));

        // memoryLoader is built over dataHolder and is shared by requestRunner and adRunner.
        // requestRunner itself also takes helper.
        memoryLoader = va2.a(new f50(dataHolder, component.T,
            component.B2.h, appSettings, component.B2.p0));

        requestRunner = va2.a(new k30(helper, component.T, memoryLoader));

        coreTracker = new j00(viewHost, component.g1);

        ArrayList presentationResults = new ArrayList<>(1);
        ArrayList presentationSets = new ArrayList<>(1);

        presentationSets.add(component.A2);
        presentationResults.add(coreTracker);

        this.presentationSet = new bb2<>(presentationResults, presentationSets);
        this.jobRunner = va2.a(new c90(this.presentationSet));

        // adRunner is built last because it takes the most downstream providers: loadListeners,
        // listenerRegistry, reportSender, responseCache, connector, requestRunner, memoryLoader
        // and jobRunner, along with several component-level values.
        adRunner = va2.a(
            new ol0(
                loadListeners,
                listenerRegistry,
                component.y2,
                reportSender,
                component.k2,
                component.B2.o,
                responseCache,
                connector,
                requestRunner,
                memoryLoader,
                component.B2.N,
                jobRunner,
                component.B2.P,
                component.B2.Q,
                component.B2.R,
                component.B2.n));
    }

    /**
     * On every call this reads each provider and builds a fresh t60 through
     * buildSignalListeners(), so a new listener collection is assembled each time.
     */
    @Override
    public final r11 c() {
        return new r11(
            loadListeners.a(),
            mediationDispatcher.a(),
            listenerRegistry.a(),
            buildSignalListeners(),
            component.k2.a(),
            reportSender.a(),
            reportProvider.a(),
            modalsTracker.a(),
            vastMedia.a());
    }

    /**
     * This takes the same nine values, in the same order, as c() and differs only in returning an
     * l11.
     */
    @Override
    public final l11 d() {
        return new l11(
            loadListeners.a(),
            mediationDispatcher.a(),
            listenerRegistry.a(),
            buildSignalListeners(),
            component.k2.a(),
            reportSender.a(),
            reportProvider.a(),
            modalsTracker.a(),
            vastMedia.a());
    }

    /**
     * Builds the m10 and rz graph by hand from config, component and view host fields, not through
     * the adCoordinator, localeStore, localeHandler or ticketFactory providers. As a result,
     * changes to those constructor wirings do not reach this path. config.b is read twice, once
     * for m10 and once for the b50.
     */
    @Override
    public final oz e() {
        fh1 dev = this.config.a;
        k.h(dev);
        tg1 app = this.config.b;
        k.h(app);
        h60 tracker = eventCollector.a();
        t60 signals = buildSignalListeners();
        pe1 consent = this.component.f.n;

        tg1 app2 = this.config.b;
        k.h(app2);
        String format = this.config.c;
        uw0 locale = this.component.X0.a();
        b50 localeStore = new b50(app2, format, locale);

        x80 scheduler = this.scheduler.a();

        // The builder is sized for two additions. One is the set from component.f.f, added with a;
        // the other is a single sb0 that pairs the A listener with zn.a, added with b. builder.a()
        // with no arguments then produces the yr1 given to x60.
        xr1 builder = new xr1<sb0<v60>>(2);

        builder.a(this.component.f.f);

        gq0 listener = this.component.A.a();
        nu1 executor = zn.a;
        k.h(executor);
        builder.b(new sb0<>(listener, executor));

        yr1 b = builder.a();
        x60 localesPolicy = new x60(b);
        m10 tuner = new m10(dev, app, tracker, signals, consent, localeStore, scheduler, localesPolicy);
        Context context = this.component.T.a();
        ug1 ffff = this.viewHost.c;
        k.h(ffff);
        View baliza = this.viewHost.b;
        k.h(baliza);
        vz v = this.viewHost;
        js js = v.d;
        l10 me = v.a;
        k.h(me);
        bg0 flakh = this.component.g.a;
        k.h(flakh);
        yb0 bb = this.bidController.a();
        // memoryCache goes to rz through va2.b instead of as a value. The constructor has already
        // bound it to its x21 delegate, so it is bound by the time e() runs.
        sa2 uuuu = va2.b(memoryCache);
        Executor e = this.component.B2.o.a();
        return new rz(tuner, context, ffff, baliza, js, me, flakh, bb, uuuu, e);
    }

    /**
     * Collects v60 listener entries into a yr1 and passes it to viewHost.a to get the t60. The
     * size given to yr1.d, 13, equals the additions below: nine single entries through b and four
     * sets through a. Most entries pair a listener with zn.a; the overlayEvents and tz entries use
     * zn.f, and the rewards entry uses zn.e.
     */
    public final t60 buildSignalListeners() {
        vz v = this.viewHost;
        xr1 builder = yr1.d(13);

        db2<ar0> gag = this.component.B2.G;
        ar0 cappping = gag.a();
        nu1 executor = zn.a;
        k.h(executor);

        builder.b(new sb0<>(cappping, executor));
        builder.b((sb0<v60>) this.component.c2.a());
        builder.b((sb0<v60>) this.component.d2.a());
        builder.b((sb0<v60>) this.component.e2.a());

        db2<ap0> УПС = this.component.w;
        ap0 a = УПС.a();
        nu1 policyExecutor = zn.a;
        k.h(policyExecutor);
        // ro0.a turns the ap0 value and the executor into a whole set, so it is added through a
        // instead of b.
        Set jj = ro0.a(a, policyExecutor);
        k.h(jj);
        builder.a(jj);

        builder.a(this.component.f.e);

        // An empty set contributes no entries but still counts as one of the thirteen additions.
        Set paralyze = Collections.emptySet();
        k.h(paralyze);
        builder.a(paralyze);

        builder.b((sb0<v60>) this.component.f2.a());

        f10 balls = overlayEvents.a();
        // overlayEvents is wrapped as a one-element set and added through a, while the rewards
        // listener just below is added as a single entry through b.
        Set j = Collections.singleton(new sb0<>(balls, zn.f));
        k.h(j);
        builder.a(j);

        d10 whattodo = rewardsProvider.a();
        sb0 okFine = new sb0<>(whattodo, zn.e);
        builder.b(okFine);

        db2<Context> gotcha = this.component.T;
        Context bruteforce = gotcha.a();
        tn environment = this.component.B2.b.a;
        k.h(environment);
        tg1 app = this.config.b;
        k.h(app);
        kh1 settings = this.component.a.b;
        k.h(settings);

        // A new tz is built on every call, from the context, the B2.b.a environment value,
        // config.b and component.a.b.
        tz possessed = new tz(bruteforce, environment, app, settings);
        sb0 butwedodo = new sb0<>(possessed, zn.f);
        builder.b(butwedodo);

        builder.b((sb0<v60>) this.viewLifecycle.a());

        db2<px> overlay = this.providerView;
        px view = overlay.a();
        nu1 viewExecutor = zn.a;
        k.h(viewExecutor);
        sb0 viewListener = new sb0<>(view, viewExecutor);
        builder.b(viewListener);
        yr1 olsCgole = builder.a();

        return v.a(olsCgole);
    }

    /**
     * Returns the value of eventCollector, the i60 built over the collector assembled from keyed.
     */
    @Override
    public final h60 a() {
        return this.eventCollector.a();
    }

    /**
     * Returns the value of mediationDispatcher, the a60 built over eventListeners. overlayEvents
     * uses it as well.
     */
    @Override
    public final z50 b() {
        return mediationDispatcher.a();
    }
}
