/*
 * Runs when an AdMob full-screen ad is closed: it opens the chosen section, then preloads the next
 * interstitial.
 */
package app.whats.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class UrlInterstitialTask extends FullScreenContentCallback {
    public final WhatsActivity activity;
    public final String section;

    public UrlInterstitialTask(WhatsActivity activity, String section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigation comes first and uses the section fixed at construction. The reload then reads
        // the activity's current ids and network.
        WhatsActivity.openSectionFor(activity, this.section);
        activity.loadInterstitial(activity.fbInterstitialId, activity.amInterstitialId, activity.adNetwork);
    }
}
