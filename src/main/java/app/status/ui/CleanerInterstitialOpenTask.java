/*
 * Runs when an AdMob full-screen ad is closed: it opens the section the user chose, then preloads
 * the next interstitial.
 */
package app.status.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class CleanerInterstitialOpenTask extends FullScreenContentCallback {
    public final WhatsCleanerActivity activity;
    public final String url;
    public final String label;

    public CleanerInterstitialOpenTask(WhatsCleanerActivity activity, String url, String label) {
        this.activity = activity;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigation comes before the reload and uses the url and label fixed when this callback
        // was built.
        WhatsCleanerActivity.openSectionFor(activity, url, label);
        activity.loadInterstitial(activity.fbInterstitialId, activity.amInterstitialId, activity.adNetwork);
    }
}
