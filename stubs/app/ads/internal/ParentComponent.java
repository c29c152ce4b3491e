/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class ParentComponent {
    public ParentComponent(Object... args) {
    }

    public static ParentComponent adCacheProvider;

    public static Object adErrorEntry;

    public static Object adErrorListeners;

    public static Object adUnitInfoProvider;

    public static Object appContextProvider;

    public static Object appIdProvider;

    public static Object backgroundTasksProvider;

    public static Object baseAppEventListeners;

    public static Object baseClickListeners;

    public static Object baseDismissListeners;

    public static Object baseImpressionEntry;

    public static Object baseImpressionListeners;

    public static Object baseInteractionEntry;

    public static Object baseInteractionListeners;

    public static Object baseLifecycleEntry;

    public static Object baseLifecycleListeners;

    public static Object baseLoadListeners;

    public static Object baseOverlayListeners;

    public static Object baseSettingsEntry;

    public static Object baseSettingsListeners;

    public static Object baseVideoListeners;

    public static Object contextProvider;

    public static Object eventSinkProvider;

    public static Object executorProvider;

    public static Object extraClickListeners;

    public static Object extraImpressionListeners;

    public static Object extraInteractionEntry;

    public static Object extraInteractionListeners;

    public static Object extraLifecycleEntry;

    public static Object extraLifecycleListeners;

    public static Object interactionTrackerProvider;

    public static Object loadErrorEntry;

    public static Object loadErrorListeners;

    public static Object mediaSettingsProvider;

    public static Object nativeConfigProvider;

    public static Object pingQueueProvider;

    public static Object renderErrorEntry;

    public static Object renderErrorListeners;

    public static Object reportErrorEntry;

    public static Object requestConfigProvider;

    public static Object requestParamsProvider;

    public static ParentComponent root;

    public static Object rootErrorEntry;

    public static Object scheduledExecutorProvider;

    public static Object serverLoggerProvider;

    public static Object sessionInfoProvider;

    public static Object statsReporterProvider;

    public static Object timeSourceProvider;

    public static Object uiHelperProvider;

    public static Object versionInfoProvider;

    public static Object visibilityCheckerProvider;

    public static Object visibilityConfigProvider;

    public <R> R get(Object... args) {
        return null;
    }
}
