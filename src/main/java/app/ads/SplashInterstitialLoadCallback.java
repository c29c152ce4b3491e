package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.SplashActivity;

/**
 * Stores the loaded object for SplashAdRunnable's null check. On failure the field stays as it
 * was, so the splash proceeds without an ad.
 */
public class SplashInterstitialLoadCallback extends c.d.b.b.a.a0.b_2 {
    private final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object p1) {
        // The cast assumes the success object is always c.d.b.b.a.a0.a_2.
        activity.interstitialAd = (c.d.b.b.a.a0.a_2) p1;
        Log.e(activity.tag, "AM Inter onAdLoaded");
    }

    @Override
    public void a(@NonNull c.d.b.b.a.m p1) {
        String tag = activity.tag;
        Log.e(tag, "AM Inter onAdFailedToLoad - " + p1.b);
    }
}
