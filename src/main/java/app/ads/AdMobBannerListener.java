/*
 * Logs the result of an AdMob banner request for the image store screen under that screen's log
 * tag. Neither callback touches the banner or the activity.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

/**
 * AdMob banner callbacks of the image store; they only log.
 */
public class AdMobBannerListener extends AdListener {
    private final ImageStoreActivity activity;

    public AdMobBannerListener(ImageStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(ImageStoreActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // The failure line is the fixed prefix followed by the SDK's error message, joined by
        // LogHelper and written at error level.
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.getMessage(), ImageStoreActivity.TAG);
    }
}
