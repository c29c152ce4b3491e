/*
 * Logs the outcome of an AdMob banner load under the activity's tag; the stored activity is not
 * read by either callback.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class AdMobBannerListener extends AdListener {
    public final TabLayoutActivity_Status activity;
    public AdMobBannerListener(TabLayoutActivity_Status activity) { this.activity = activity; }
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The log line is the fixed prefix followed by error.getMessage().
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), error.getMessage(), TabLayoutActivity_Status.TAG);
    }
    @Override
    public void onAdLoaded() {
        // Success is written with Log.e, so it shows at error level in logcat next to the failure
        // lines.
        Log.e(TabLayoutActivity_Status.TAG, "Banner AM Loaded");
    }
}
