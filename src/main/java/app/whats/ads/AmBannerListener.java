/*
 * Receives AdMob banner callbacks for WhatsActivity and only logs them under WhatsActivity.TAG.
 * The stored activity is never read.
 */
package app.whats.ads;

import android.util.Log;

import app.util.LogHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class AmBannerListener extends AdListener {
    public final WhatsActivity activity;

    public AmBannerListener(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError amError) {
        // A failed load logs the error message and is not retried.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), amError.getMessage(), WhatsActivity.TAG);
    }

    @Override
    public void onAdLoaded() {
        // Log.e writes at error priority even for a success.
        Log.e(WhatsActivity.TAG, "Banner AM Loaded");
    }
}
