/*
 * Logs whether the Google Mobile Ads banner in WPVideoStatusActivity loaded, using that activity's
 * TAG; neither callback touches the activity it holds.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import app.util.LogHelper;

public class VideoBannerAdListener extends AdListener {
    public final WPVideoStatusActivity activity;

    public VideoBannerAdListener(WPVideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(WPVideoStatusActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Only the message of the LoadAdError is kept in the log line; its code and domain are
        // dropped.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.getMessage(), WPVideoStatusActivity.TAG);
    }
}
