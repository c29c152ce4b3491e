/*
 * Handles AdMob banner callbacks for the status tab screen by logging them. The stored status
 * activity is not read by any callback.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

/**
 * Results are only logged under "MainActivity". A failed load records amError.getMessage() and is not
 * retried.
 */
public class TabAmBannerListener extends AdListener {
    public final TabLayoutActivity_Status status;

    public TabAmBannerListener(TabLayoutActivity_Status status) {
        this.status = status;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError amError) {
        // The message passes to LogHelper.logInfo after the prefix builder.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), amError.getMessage(), "MainActivity");
    }

    @Override
    public void onAdLoaded() {
        // Log.e writes at error priority even for a success.
        Log.e("MainActivity", "Banner AM Loaded");
    }
}
