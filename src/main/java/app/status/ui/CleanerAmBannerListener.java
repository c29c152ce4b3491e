/*
 * Receives AdMob banner load callbacks for the cleaner screen and only writes each outcome to the
 * log. The stored activity is kept but none of the callbacks read it.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

/**
 * Load results are only logged under WhatsCleanerActivity.TAG. A failed load records amError.getMessage() and
 * is not retried.
 */
public class CleanerAmBannerListener extends AdListener {
    public final WhatsCleanerActivity activity;

    public CleanerAmBannerListener(WhatsCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError amError) {
        // The failure text is the prefix builder plus the error's own message, handed to
        // LogHelper.logInfo.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), amError.getMessage(), WhatsCleanerActivity.TAG);
    }

    @Override
    public void onAdLoaded() {
        // Log.e writes at error priority even though this is a success.
        Log.e(WhatsCleanerActivity.TAG, "Banner AM Loaded");
    }
}
