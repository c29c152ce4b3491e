/*
 * Wires the per-ad object graph for a native ad. The constructor builds every provider from the
 * parent component, three modules and providers assigned earlier, in dependency order, because
 * each factory is handed the provider fields that already exist. For each event kind, this
 * component's listener entries are merged with the parent's listener collections into a
 * SetProvider, which feeds an emitter for that kind. Emitters, an ad controller, renderers and a
 * view binder then feed the native ad controller. That controller's provider is created empty and
 * filled last to break a cycle. The accessor methods read from these providers or bundle the
 * emitters into event objects.
 */
package app.ads.internal;

import android.view.View;

import app.client.core.overlay.OverlayListener;
import app.client.events.AppEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppComponent extends NativeAdComponent
    {

  /**
   * Source of shared providers such as context, executors, loggers and listener collections,
   * reached directly or through its root.
   */
  public final ParentComponent parentComponent;
  /**
   * One instance per component, handed to the click, error and overlay tracker entry factories so
   * all three share it.
   */
  public final ListenerModule listenerModule = new ListenerModule();

  /**
   * Raw-typed provider built from the app context, targeting info and the root interaction
   * tracker; the click and error tracker entries both read it.
   */
  public final ValueProvider trackerStateProvider;
  /**
   * Comes straight from BumblebeeModule without CachingProvider.wrap and is passed to many of the
   * factories below.
   */
  public final ValueProvider<TargetingInfo> targetingInfoProvider;

  public final ValueProvider<ListenerEntry<ClickListener>> clickListenerEntryProvider;
  /**
   * Merges the parent's two click listener collections with this component's own click entry.
   */
  public final ValueProvider<Set<ListenerEntry<ClickListener>>> clickListenersProvider;

  public final ValueProvider<ClickEmitter> clickEmitterProvider;
  /**
   * One relay shared by the relay entries for impression, interaction, lifecycle, load, overlay
   * and dismiss events, and by the ad controller.
   */
  public final ValueProvider<EventRelay> eventRelayProvider;
  public final ValueProvider<ListenerEntry<ImpressionListener>> relayImpressionEntryProvider;

  /**
   * Comes from BumblebeeModule; read by the active view monitor, ping sender, event reporter and
   * ad controller.
   */
  public final ValueProvider<ServerResponse> serverResponseProvider;
  public final ValueProvider<ResponseInfo> responseInfoProvider;
  public final ValueProvider<ResponseTracker> responseTrackerProvider;


  public final ValueProvider<View> adViewProvider;
  /**
   * The same provider backs the impression, interaction, lifecycle, error and dismiss monitor
   * entries.
   */
  public final ValueProvider<ActiveViewMonitor> activeViewMonitorProvider;
  public final ValueProvider<ListenerEntry<ImpressionListener>> monitorImpressionEntryProvider;
  public final ValueProvider<Set<ListenerEntry<ImpressionListener>>> impressionListenersProvider;
  public final ValueProvider<ImpressionEmitter> impressionEmitterProvider;

  /**
   * Shared by the ping entries for interactions, lifecycle, rewards and closes, each of which is
   * paired with the event reporter.
   */
  public final ValueProvider<PingSender> pingSenderProvider;
  public final ValueProvider<EventReporter> eventReporterProvider;
  public final ValueProvider<ListenerEntry<InteractionListener>> pingInteractionEntryProvider;
  public final ValueProvider<ListenerEntry<InteractionListener>> relayInteractionEntryProvider;
  public final ValueProvider<ListenerEntry<InteractionListener>> monitorInteractionEntryProvider;
  public final ValueProvider<Set<ListenerEntry<InteractionListener>>> interactionListenersProvider;
  public final ValueProvider<InteractionEmitter> interactionEmitterProvider;
  public final ValueProvider<ListenerEntry<LifecycleListener>> pingLifecycleEntryProvider;
  public final ValueProvider<ListenerEntry<LifecycleListener>> relayLifecycleEntryProvider;
  public final ValueProvider<ListenerEntry<LoadListener>> relayLoadEntryProvider;

  /**
   * Serves both as a load listener entry and as an input to the native ad controller.
   */
  public final ValueProvider<AdLoadMonitor> adLoadMonitorProvider;
  public final ValueProvider<ListenerEntry<LoadListener>> monitorLoadEntryProvider;
  public final ValueProvider<Set<ListenerEntry<LoadListener>>> loadListenersProvider;
  public final ValueProvider<LoadEmitter> loadEmitterProvider;
  public final ValueProvider<ListenerEntry<LifecycleListener>> loadLifecycleEntryProvider;
  public final ValueProvider<ListenerEntry<LifecycleListener>> monitorLifecycleEntryProvider;
  public final ValueProvider<Set<ListenerEntry<LifecycleListener>>> lifecycleListenersProvider;
  public final ValueProvider<LifecycleEmitter> lifecycleEmitterProvider;
  /**
   * Built from targeting info and the root stats reporter, then wrapped as the only individual
   * video entry.
   */
  public final ValueProvider<VideoEventListener> videoListenerProvider;
  public final ValueProvider<ListenerEntry<VideoEventListener>> videoListenerEntryProvider;
  public final ValueProvider<Set<ListenerEntry<VideoEventListener>>> videoListenersProvider;
  public final ValueProvider<ListenerEntry<ErrorListener>> trackerErrorEntryProvider;
  public final ValueProvider<ListenerEntry<ErrorListener>> monitorErrorEntryProvider;
  public final ValueProvider<Set<ListenerEntry<ErrorListener>>> errorListenersProvider;
  public final ValueProvider<ErrorEmitter> errorEmitterProvider;

  /**
   * Wraps the impression emitter and is handed, together with the listener module, to the overlay
   * tracker entry.
   */
  public final ValueProvider<ImpressionTracker> impressionTrackerProvider;
  public final ValueProvider<ListenerEntry<OverlayListener>> trackerOverlayEntryProvider;
  public final ValueProvider<ListenerEntry<OverlayListener>> relayOverlayEntryProvider;
  public final ValueProvider<Set<ListenerEntry<OverlayListener>>> overlayListenersProvider;
  public final ValueProvider<OverlayEmitter> overlayEmitterProvider;
  /**
   * Comes from the module that also supplies the ad view. Read by the app event handler, asset
   * loader, view binder, all five renderers and the native ad controller.
   */
  public final ValueProvider<AdAssets> adAssetsProvider;
  public final ValueProvider<AppEventHandler> appEventHandlerProvider;
  public final ValueProvider<ListenerEntry<AppEventListener>> appEventEntryProvider;
  public final ValueProvider<Set<ListenerEntry<AppEventListener>>> appEventListenersProvider;
  public final ValueProvider<AppEventEmitter> appEventEmitterProvider;
  public final ValueProvider<ListenerEntry<RewardListener>> pingRewardEntryProvider;
  public final ValueProvider<Set<ListenerEntry<RewardListener>>> rewardListenersProvider;
  public final ValueProvider<RewardEmitter> rewardEmitterProvider;

  public final ValueProvider<ListenerEntry<DismissListener>> relayDismissEntryProvider;
  public final ValueProvider<ListenerEntry<DismissListener>> monitorDismissEntryProvider;
  public final ValueProvider<Set<ListenerEntry<DismissListener>>> dismissListenersProvider;
  public final ValueProvider<DismissEmitter> dismissEmitterProvider;
  public final ValueProvider<ListenerEntry<CloseListener>> pingCloseEntryProvider;
  public final ValueProvider<Set<ListenerEntry<CloseListener>>> closeListenersProvider;
  public final ValueProvider<CloseEmitter> closeEmitterProvider;

  /**
   * Comes from BumblebeeModule; used by the request logger and the headline, body and media
   * renderers, but not by the call-to-action or image renderers.
   */
  public final ValueProvider<String> adUnitIdProvider;
  public final ValueProvider<RequestLogger> requestLoggerProvider;
  public final ValueProvider<Set<ListenerEntry<SettingsListener>>> settingsListenersProvider;

  public final ValueProvider<SettingsEmitter> settingsEmitterProvider;
  public final ValueProvider<AdController> adControllerProvider;
  public final ValueProvider<InstallAdMapper> installAdMapperProvider;
  public final ValueProvider<ContentAdMapper> contentAdMapperProvider;
  public final ValueProvider<UnifiedAdMapper> unifiedAdMapperProvider;
  public final ValueProvider<MappedAdRenderer> mappedAdRendererProvider;
  public final ValueProvider<AdRenderer> adRendererProvider;
  public final ValueProvider<ClickHandler> clickHandlerProvider;
  public final ValueProvider<CustomClickHandler> customClickHandlerProvider;
  public final ValueProvider<ClickInterceptor> clickInterceptorProvider;
  public final ValueProvider<AssetLoader> assetLoaderProvider;
  public final ValueProvider<AssetCache> assetCacheProvider;
  public final ValueProvider<ViewBinder> viewBinderProvider;
  /**
   * A DelegateProvider rather than a factory, so renderers can take it before the controller
   * factory that needs those renderers exists.
   */
  public final ValueProvider<NativeAdController> nativeAdControllerProvider;

  public final ValueProvider<HeadlineRenderer> headlineRendererProvider;
  public final ValueProvider<BodyRenderer> bodyRendererProvider;
  public final ValueProvider<MediaRenderer> mediaRendererProvider;
  public final ValueProvider<CallToActionRenderer> callToActionRendererProvider;
  public final ValueProvider<ImageRenderer> imageRendererProvider;
  public final ValueProvider<VisibilityTracker> visibilityTrackerProvider;

  /**
   * Field assignments follow dependency order. Moving a line so that a provider field is read
   * before it is assigned would hand null to that factory.
   */
  public AppComponent (ParentComponent parentComponent,
                         BumblebeeModule bumblebeeModule,
                         ExoPlayerEventListenerModule exoPlayerEventListenerModule,
                         PlaybackQueueModule playbackQueueModule) {
    super();
    this.parentComponent = parentComponent;

    this.targetingInfoProvider = new TargetingInfoFactory(bumblebeeModule);

    // Built before the click and error tracker entries, which both take it; it also reads the
    // root's interaction tracker provider.
    this.trackerStateProvider = CachingProvider.wrap(new TrackerStateFactory(parentComponent.appContextProvider, this.targetingInfoProvider, parentComponent.root.interactionTrackerProvider));
    this.clickListenerEntryProvider = CachingProvider.wrap(new ClickListenerEntryFactory(this.listenerModule, this.trackerStateProvider));

    // Sized for one individual provider and two collection providers, matching the three adds that
    // follow.
    SetBuilder clickSet = SetProvider.builder(1, 2);
    clickSet.collectionProviders.add(parentComponent.baseClickListeners);
    clickSet.collectionProviders.add(parentComponent.extraClickListeners);
    clickSet.individualProviders.add(this.clickListenerEntryProvider);
    this.clickListenersProvider = clickSet.build();

    this.clickEmitterProvider = CachingProvider.wrap(new ClickEmitterFactory(this.clickListenersProvider));
    this.eventRelayProvider = CachingProvider.wrap(EventRelayFactory.instance);
    // Relay entries run on the root executor, whereas the monitor and ping entries below use
    // ExecutorProviders.shared.
    this.relayImpressionEntryProvider = CachingProvider.wrap(new RelayImpressionEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));

    this.serverResponseProvider = new ServerResponseFactory(bumblebeeModule);
    this.responseInfoProvider = new ResponseInfoFactory(bumblebeeModule);
    // Combines the root server logger and stats reporter with targeting and response info.
    this.responseTrackerProvider = CachingProvider.wrap(new ResponseTrackerFactory(parentComponent.root.serverLoggerProvider, parentComponent.root.statsReporterProvider, this.targetingInfoProvider, this.responseInfoProvider));

    this.adViewProvider = new AdViewFactory(exoPlayerEventListenerModule);
    // Takes eleven inputs, among them the server response, the ad view, the visibility config and
    // checker, and both the shared and the scheduled executors.
    this.activeViewMonitorProvider = CachingProvider.wrap(new ActiveViewMonitorFactory(parentComponent.contextProvider, ExecutorProviders.shared, parentComponent.root.scheduledExecutorProvider, this.serverResponseProvider, this.targetingInfoProvider, parentComponent.adUnitInfoProvider, this.responseTrackerProvider, this.adViewProvider, parentComponent.root.timeSourceProvider, parentComponent.visibilityConfigProvider, parentComponent.root.visibilityCheckerProvider));
    // Left unwrapped, unlike the relay and ping entries.
    this.monitorImpressionEntryProvider = new MonitorImpressionEntryFactory(this.activeViewMonitorProvider, ExecutorProviders.shared);

    // The capacities match the adds exactly: three individual entries (the parent's base entry,
    // the relay and the monitor) and two parent collections.
    ArrayList impressionEntries = new ArrayList(3);
    ArrayList impressionSets = new ArrayList(2);
    impressionEntries.add(parentComponent.baseImpressionEntry);
    impressionSets.add(parentComponent.baseImpressionListeners);
    impressionSets.add(parentComponent.extraImpressionListeners);
    impressionEntries.add(this.relayImpressionEntryProvider);
    impressionEntries.add(this.monitorImpressionEntryProvider);
    // SetProvider takes the individual entry providers first and the collection providers second.
    this.impressionListenersProvider = new SetProvider(impressionEntries, impressionSets);
    this.impressionEmitterProvider = CachingProvider.wrap(new ImpressionEmitterFactory(this.impressionListenersProvider));

    this.pingSenderProvider = CachingProvider.wrap(new PingSenderFactory(parentComponent.contextProvider, parentComponent.root.sessionInfoProvider, parentComponent.root.pingQueueProvider, this.serverResponseProvider, this.targetingInfoProvider, parentComponent.root.serverLoggerProvider));
    // Also needs the root background tasks and the parent's app id, which the ping sender does not
    // take.
    this.eventReporterProvider = CachingProvider.wrap(new EventReporterFactory(parentComponent.contextProvider, parentComponent.root.sessionInfoProvider, this.serverResponseProvider, this.targetingInfoProvider, parentComponent.root.serverLoggerProvider, parentComponent.root.backgroundTasksProvider, parentComponent.appIdProvider));
    this.pingInteractionEntryProvider = CachingProvider.wrap(new PingInteractionEntryFactory(this.pingSenderProvider, ExecutorProviders.shared, this.eventReporterProvider));

    this.relayInteractionEntryProvider = CachingProvider.wrap(new RelayInteractionEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));
    this.monitorInteractionEntryProvider = new MonitorInteractionEntryFactory(this.activeViewMonitorProvider, ExecutorProviders.shared);

    // Five individual entries: the parent's base and extra entries, then ping, relay and monitor;
    // plus the parent's two interaction collections.
    ArrayList interactionEntries = new ArrayList(5);
    ArrayList interactionSets = new ArrayList(2);
    interactionEntries.add(parentComponent.baseInteractionEntry);
    interactionEntries.add(parentComponent.extraInteractionEntry);
    interactionSets.add(parentComponent.baseInteractionListeners);
    interactionSets.add(parentComponent.extraInteractionListeners);
    interactionEntries.add(this.pingInteractionEntryProvider);
    interactionEntries.add(this.relayInteractionEntryProvider);
    interactionEntries.add(this.monitorInteractionEntryProvider);

    this.interactionListenersProvider = new SetProvider(interactionEntries, interactionSets);
    // Emitters take only their listener set, with two exceptions: load also takes targeting info,
    // and close also takes the dismiss emitter and an executor.
    this.interactionEmitterProvider = CachingProvider.wrap(new InteractionEmitterFactory(this.interactionListenersProvider));
    this.pingLifecycleEntryProvider = CachingProvider.wrap(new PingLifecycleEntryFactory(this.pingSenderProvider, ExecutorProviders.shared, this.eventReporterProvider));

    this.relayLifecycleEntryProvider = CachingProvider.wrap(new RelayLifecycleEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));

    this.relayLoadEntryProvider = CachingProvider.wrap(new RelayLoadEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));
    // Backed by a singleton factory instance; it receives load events through the monitor load
    // entry below.
    this.adLoadMonitorProvider = CachingProvider.wrap(AdLoadMonitorFactory.instance);
    this.monitorLoadEntryProvider = new MonitorLoadEntryFactory(this.adLoadMonitorProvider, ExecutorProviders.shared);
    // Load listeners have no parent entry, only the parent's base collection plus the relay and
    // monitor entries.
    ArrayList loadEntries = new ArrayList(2);
    ArrayList loadSets = new ArrayList(1);
    loadSets.add(parentComponent.baseLoadListeners);
    loadEntries.add(this.relayLoadEntryProvider);
    loadEntries.add(this.monitorLoadEntryProvider);
    this.loadListenersProvider = new SetProvider(loadEntries, loadSets);
    // The load emitter feeds the load lifecycle entry, so it must exist before the lifecycle set
    // is assembled.
    this.loadEmitterProvider = CachingProvider.wrap(new LoadEmitterFactory(this.loadListenersProvider, this.targetingInfoProvider));

    this.loadLifecycleEntryProvider = new LoadLifecycleEntryFactory(this.loadEmitterProvider, ExecutorProviders.shared);
    this.monitorLifecycleEntryProvider = new MonitorLifecycleEntryFactory(this.activeViewMonitorProvider, ExecutorProviders.shared);


    // Six entries: the parent's base and extra entries, then ping, relay, load and monitor; plus
    // two parent lifecycle collections.
    ArrayList lifecycleEntries = new ArrayList(6);
    ArrayList lifecycleSets = new ArrayList(2);

    lifecycleEntries.add(parentComponent.baseLifecycleEntry);
    lifecycleEntries.add(parentComponent.extraLifecycleEntry);
    lifecycleSets.add(parentComponent.baseLifecycleListeners);
    lifecycleSets.add(parentComponent.extraLifecycleListeners);

    lifecycleEntries.add(this.pingLifecycleEntryProvider);
    lifecycleEntries.add(this.relayLifecycleEntryProvider);
    lifecycleEntries.add(this.loadLifecycleEntryProvider);
    lifecycleEntries.add(this.monitorLifecycleEntryProvider);

    this.lifecycleListenersProvider = new SetProvider(lifecycleEntries, lifecycleSets);
    this.lifecycleEmitterProvider = CachingProvider.wrap(new LifecycleEmitterFactory(this.lifecycleListenersProvider));


    // The video path has a single entry and the parent's base video collection.
    this.videoListenerProvider = CachingProvider.wrap(new VideoEventListenerFactory(this.targetingInfoProvider, parentComponent.root.statsReporterProvider));
    this.videoListenerEntryProvider = new VideoListenerEntryFactory(this.videoListenerProvider, ExecutorProviders.shared);

    ArrayList videoEntries = new ArrayList(1);
    ArrayList videoSets = new ArrayList(1);

    videoSets.add(parentComponent.baseVideoListeners);

    videoEntries.add(this.videoListenerEntryProvider);

    this.videoListenersProvider = new SetProvider(videoEntries, videoSets);
    CachingProvider.wrap(new VideoEmitterFactory(this.videoListenersProvider));

    this.trackerErrorEntryProvider = CachingProvider.wrap(new TrackerErrorEntryFactory(this.listenerModule, this.trackerStateProvider));
    this.monitorErrorEntryProvider = new MonitorErrorEntryFactory(this.activeViewMonitorProvider, ExecutorProviders.shared);
    // The widest fan-out: seven entries, from the root, the parent (ad, load, render, report), the
    // tracker and the monitor, plus three parent collections.
    ArrayList errorEntries = new ArrayList(7);
    ArrayList errorSets = new ArrayList(3);
    errorEntries.add(parentComponent.root.rootErrorEntry);
    errorEntries.add(parentComponent.adErrorEntry);
    errorEntries.add(parentComponent.loadErrorEntry);
    errorEntries.add(parentComponent.renderErrorEntry);

    errorSets.add(parentComponent.adErrorListeners);
    errorSets.add(parentComponent.loadErrorListeners);
    errorSets.add(parentComponent.renderErrorListeners);

    errorEntries.add(parentComponent.reportErrorEntry);
    errorEntries.add(this.trackerErrorEntryProvider);
    errorEntries.add(this.monitorErrorEntryProvider);

    this.errorListenersProvider = new SetProvider(errorEntries, errorSets);
    this.errorEmitterProvider = CachingProvider.wrap(new ErrorEmitterFactory(this.errorListenersProvider));
    this.impressionTrackerProvider = CachingProvider.wrap(new ImpressionTrackerFactory(this.impressionEmitterProvider));

    // Unlike the click and error tracker entries, this one is not wrapped and reads the impression
    // tracker instead of the tracker state.
    this.trackerOverlayEntryProvider = new TrackerOverlayEntryFactory(this.listenerModule, this.impressionTrackerProvider);
    this.relayOverlayEntryProvider = CachingProvider.wrap(new RelayOverlayEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));

    ArrayList overlayEntries = new ArrayList(2);
    ArrayList overlaySets = new ArrayList(1);
    overlaySets.add(parentComponent.baseOverlayListeners);
    overlayEntries.add(this.trackerOverlayEntryProvider);
    overlayEntries.add(this.relayOverlayEntryProvider);
    this.overlayListenersProvider = new SetProvider(overlayEntries, overlaySets);
    this.overlayEmitterProvider = CachingProvider.wrap(new OverlayEmitterFactory(this.overlayListenersProvider));

    this.adAssetsProvider = new AdAssetsFactory(exoPlayerEventListenerModule);
    this.appEventHandlerProvider = new AppEventHandlerFactory(this.adAssetsProvider);
    // Combines the playback queue module with the app event handler and runs on the root executor.
    this.appEventEntryProvider = new AppEventEntryFactory(playbackQueueModule, this.appEventHandlerProvider, parentComponent.root.executorProvider);

    ArrayList appEventEntries = new ArrayList(1);
    ArrayList appEventSets = new ArrayList(1);
    appEventSets.add(parentComponent.baseAppEventListeners);
    appEventEntries.add(this.appEventEntryProvider);
    this.appEventListenersProvider = new SetProvider(appEventEntries, appEventSets);
    this.appEventEmitterProvider = CachingProvider.wrap(new AppEventEmitterFactory(this.appEventListenersProvider));

    this.pingRewardEntryProvider = CachingProvider.wrap(new PingRewardEntryFactory(this.pingSenderProvider, ExecutorProviders.shared, this.eventReporterProvider));

    ArrayList rewardEntries = new ArrayList(1);
    // Rewards have no parent collections, so the set holds only the ping reward entry.
    List rewardSets = Collections.emptyList();
    rewardEntries.add(this.pingRewardEntryProvider);

    this.rewardListenersProvider = new SetProvider(rewardEntries, rewardSets);
    this.rewardEmitterProvider = CachingProvider.wrap(new RewardEmitterFactory(this.rewardListenersProvider));

    this.relayDismissEntryProvider = CachingProvider.wrap(new RelayDismissEntryFactory(this.eventRelayProvider, parentComponent.root.executorProvider));
    this.monitorDismissEntryProvider = new MonitorDismissEntryFactory(this.activeViewMonitorProvider, ExecutorProviders.shared);

    ArrayList dismissEntries = new ArrayList(2);
    ArrayList dismissSets = new ArrayList(1);
    dismissSets.add(parentComponent.baseDismissListeners);
    dismissEntries.add(this.relayDismissEntryProvider);
    dismissEntries.add(this.monitorDismissEntryProvider);

    this.dismissListenersProvider = new SetProvider(dismissEntries, dismissSets);
    // Not wrapped; the close emitter below consumes it.
    this.dismissEmitterProvider = new DismissEmitterFactory(this.dismissListenersProvider);

    this.pingCloseEntryProvider = CachingProvider.wrap(new PingCloseEntryFactory(this.pingSenderProvider, ExecutorProviders.shared, this.eventReporterProvider));

    ArrayList closeEntries = new ArrayList(1);
    List closeSets = Collections.emptyList();
    closeEntries.add(this.pingCloseEntryProvider);
    this.closeListenersProvider = new SetProvider(closeEntries, closeSets);

    // Built on the dismiss emitter as well as its own listeners, so the dismiss wiring must be
    // complete first.
    this.closeEmitterProvider = CachingProvider.wrap(new CloseEmitterFactory(this.dismissEmitterProvider, this.closeListenersProvider, ExecutorProviders.shared));

    this.adUnitIdProvider = new AdUnitIdFactory(bumblebeeModule);
    // Logs requests using targeting info, the ad unit id and the parent's event sink; the ad
    // controller reads it.
    this.requestLoggerProvider = new RequestLoggerFactory(this.targetingInfoProvider, this.adUnitIdProvider, parentComponent.eventSinkProvider);

    ArrayList settingsEntries = new ArrayList(1);
    ArrayList settingsSets = new ArrayList(1);
    settingsSets.add(parentComponent.baseSettingsListeners);
    // Settings use only the parent's entry and collection; this component adds none of its own.
    settingsEntries.add(parentComponent.baseSettingsEntry);

    this.settingsListenersProvider = new SetProvider(settingsEntries, settingsSets);
    this.settingsEmitterProvider = new SettingsEmitterFactory(this.settingsListenersProvider);

    // Gathers the server response, targeting, the click and error emitters, request config, the
    // request logger, the event relay and the settings emitter. It is one of the inputs of the
    // native ad controller.
    this.adControllerProvider = new AdControllerFactory(this.serverResponseProvider, this.targetingInfoProvider, this.clickEmitterProvider, this.errorEmitterProvider, parentComponent.requestConfigProvider, this.requestLoggerProvider, this.eventRelayProvider, this.settingsEmitterProvider);

    this.installAdMapperProvider = new InstallAdMapperFactory(playbackQueueModule);
    this.contentAdMapperProvider = new ContentAdMapperFactory(playbackQueueModule);
    this.unifiedAdMapperProvider = new UnifiedAdMapperFactory(playbackQueueModule);
    // Takes the install, content and unified mappers together with the lifecycle and interaction
    // emitters, the app context, version info and request params.
    this.mappedAdRendererProvider = CachingProvider.wrap(new MappedAdRendererFactory(this.installAdMapperProvider, this.contentAdMapperProvider, this.unifiedAdMapperProvider, this.lifecycleEmitterProvider, this.interactionEmitterProvider, parentComponent.appContextProvider, this.targetingInfoProvider, parentComponent.root.versionInfoProvider, parentComponent.requestParamsProvider));
    // The plain renderer wraps the mapped renderer with the playback queue module.
    this.adRendererProvider = new AdRendererFactory(playbackQueueModule, this.mappedAdRendererProvider);
    this.clickHandlerProvider = CachingProvider.wrap(new ClickHandlerFactory(this.targetingInfoProvider));

    this.customClickHandlerProvider = new CustomClickHandlerFactory( playbackQueueModule);
    this.clickInterceptorProvider = new ClickInterceptorFactory( playbackQueueModule);
    this.assetLoaderProvider = new AssetLoaderFactory(this.adAssetsProvider);
    this.assetCacheProvider = CachingProvider.wrap(new AssetCacheFactory(this.assetLoaderProvider));
    // Binds views using click handling, custom click and interception providers, both executors
    // and the asset cache.
    this.viewBinderProvider = new ViewBinderFactory(parentComponent.uiHelperProvider, parentComponent.requestParamsProvider, this.clickHandlerProvider, this.adAssetsProvider, this.customClickHandlerProvider, this.clickInterceptorProvider, parentComponent.root.executorProvider, ExecutorProviders.shared, this.assetCacheProvider);
    // The delegate is set at the end of this constructor, after the renderers that take this
    // provider have been built.
    this.nativeAdControllerProvider = new DelegateProvider<>();

    // The headline, body and media renderers share the same three inputs: ad unit id, controller
    // delegate and assets.
    this.headlineRendererProvider = CachingProvider.wrap(new HeadlineRendererFactory(this.adUnitIdProvider, this.nativeAdControllerProvider, this.adAssetsProvider));

    this.bodyRendererProvider = CachingProvider.wrap(new BodyRendererFactory(this.adUnitIdProvider, this.nativeAdControllerProvider, this.adAssetsProvider));

    this.mediaRendererProvider = CachingProvider.wrap(new MediaRendererFactory(this.adUnitIdProvider, this.nativeAdControllerProvider, this.adAssetsProvider));

    this.callToActionRendererProvider = CachingProvider.wrap(new CallToActionRendererFactory(this.nativeAdControllerProvider, this.adAssetsProvider));

    // The image renderer also needs the context and the view binder.
    this.imageRendererProvider = CachingProvider.wrap(new ImageRendererFactory(parentComponent.contextProvider, this.adAssetsProvider, this.viewBinderProvider, this.nativeAdControllerProvider));

    // Takes the ad view module, context and request params; it is passed to the native ad
    // controller.
    this.visibilityTrackerProvider = new VisibilityTrackerFactory(exoPlayerEventListenerModule, parentComponent.contextProvider, parentComponent.requestParamsProvider);

    // Resolves the cycle between the native ad controller and the renderers that depend on it.
    DelegateProvider.setDelegate(this.nativeAdControllerProvider, CachingProvider.wrap(new NativeAdControllerFactory(this.adControllerProvider, parentComponent.root.executorProvider, this.adAssetsProvider, this.adRendererProvider, this.viewBinderProvider, this.clickHandlerProvider, parentComponent.nativeConfigProvider, this.headlineRendererProvider, this.bodyRendererProvider, this.mediaRendererProvider, this.callToActionRendererProvider, this.imageRendererProvider, this.visibilityTrackerProvider, parentComponent.root.timeSourceProvider, parentComponent.root.versionInfoProvider, parentComponent.contextProvider, this.assetCacheProvider, this.adLoadMonitorProvider, parentComponent.root.mediaSettingsProvider)));

  }

  /**
   * Delegates to the emitter built over the merged click set.
   */
  @Override
  public final ClickEmitter clickEmitter() {
    return this.clickEmitterProvider.get();
  }

  @Override
  public final LifecycleEmitter lifecycleEmitter () {
    throw null;
  }

  /**
   * Reads nine providers, including the parent's ad cache, and builds a new EventHub on each call;
   * eventSet passes the same arguments in the same order.
   */
  @Override
  public final EventHub eventHub() {
    return new EventHub(this.interactionEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.impressionEmitterProvider.get(), this.errorEmitterProvider.get(), parentComponent.adCacheProvider.get(), this.overlayEmitterProvider.get(), this.appEventEmitterProvider.get(), this.rewardEmitterProvider.get(), this.closeEmitterProvider.get());
  }

  /**
   * Resolves through the delegate set at the end of the constructor.
   */
  @Override
  public final NativeAdController nativeAdController() {
    return this.nativeAdControllerProvider.get();
  }

  /**
   * Uses the same nine values as eventHub, packaged as a new EventSet.
   */
  @Override
  public final EventSet eventSet() {
    return new EventSet(this.interactionEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.impressionEmitterProvider.get(), this.errorEmitterProvider.get(), parentComponent.adCacheProvider.get(), this.overlayEmitterProvider.get(), this.appEventEmitterProvider.get(), this.rewardEmitterProvider.get(), this.closeEmitterProvider.get());
  }

}
