/*
 * Logs the result of an AdMob banner request for the status list under StatusActivity's tag.
 * Neither callback changes the banner or the activity it was given.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * AdMob banner callbacks of the status list; they only log.
 */
public class AmBannerAdListener extends AdListener {
    private final StatusActivity activity;

    public AmBannerAdListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(StatusActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // The logged text is the prefix with the SDK's error message appended, built in LogHelper.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.getMessage(), StatusActivity.TAG);
    }
}
