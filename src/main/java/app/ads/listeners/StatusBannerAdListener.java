/*
 * Logs whether the Google Mobile Ads banner in WPStatusActivity loaded, under the tag "Home";
 * neither callback touches the activity it holds.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

import app.util.LogHelper;

public class StatusBannerAdListener extends AdListener {
    public final WPStatusActivity activity;

    public StatusBannerAdListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("Home", "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Only the message of the LoadAdError goes into the log line; its code and domain are not
        // recorded.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.getMessage(), "Home");
    }
}
