/*
 * Holds settings, info, clock and storage sources, builds ad managers for a context and ad unit,
 * and reports when the no-ads fallback is taken for a flow.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

public final class AdsModule {

  public final SettingsSource settingsProvider;

  public final InfoSource infoProvider;
  public final ClockSource clockProvider;

  public final StorageSource storage;

  /**
   * Builds a Bundle with action "no_ads_fallback" and the caller's flow, then sends it through
   * ClientUtils.sendPing with the version from the ClientSingletons instance and default
   * PingOptions.
   */
  public static void reportNoAdsFallback(Context context, String flow) {
    Bundle bundle = new Bundle();
    bundle.putString("action", "no_ads_fallback");
    bundle.putString("flow", flow);
    ClientSingletons singletons = ClientSingletons.instance;
    ClientUtils.sendPing(context, singletons.versionInfo.version, "gmob-apps", bundle, new PingOptions());
  }

  public AdsModule (SettingsSource settingsProvider,
                          InfoSource infoProvider,
                          ClockSource clockProvider,
                          ExecutorSource executor,
                          CpuMonitorSource cpuMonitorProvider,
                          StorageSource storage,
                          AppContextSource appContext) {
    this.settingsProvider = settingsProvider;
    this.infoProvider = infoProvider;
    this.clockProvider = clockProvider;
    this.storage = storage;
  }

  public final AdManager createAdManager(Context context, AdUnitData adUnitData) {

    // Each call makes a new AdManagerCreator and passes false to create; the result is cast, so
    // create must yield an AdManager.
    return (AdManager) new AdManagerCreator(context, adUnitData).create(context, false);

  }

}
