package app.whats.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class UrlInterstitialTask extends FullScreenContentCallback {
    public final WhatsActivity activity;
    public final String url;

    public UrlInterstitialTask(WhatsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Opens the section first, then requests the next interstitial with whatever ids the
        // activity holds at that moment.
        WhatsActivity.openSectionFor(activity, this.url);
        activity.loadInterstitial(activity.fbInterstitialId, activity.amInterstitialId, activity.adNetwork);
    }
}
