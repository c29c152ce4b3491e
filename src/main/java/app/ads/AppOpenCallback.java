/*
 * Tracks the full-screen state of an AppOpenManager's ad. It sets isShowingAd while the ad is
 * shown, and on dismissal clears the ad and the flag and asks for a new ad.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.taldadex.attitudestatus.Utils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {

    }

    // ad dismissed: drop it and load the next one
    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        // Called after clearing, so the manager loads from a state with no ad.
        manager.loadAd();
    }

    // ad shown
    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }
}
