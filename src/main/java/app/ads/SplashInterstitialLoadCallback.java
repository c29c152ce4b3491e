/*
 * Receives the AdMob interstitial load result for the splash screen. A loaded ad is stored in
 * activity.interstitialAd for SplashAdRunnable to show, and a failure is only logged with its
 * message.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.SplashActivity;

public class SplashInterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    private final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.e(activity.tag, "AM Inter onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        // On failure, interstitialAd is left untouched, so SplashAdRunnable sees no new ad.
        Log.e(activity.tag, "AM Inter onAdFailedToLoad - " + loadAdError.getMessage());
    }
}
