/*
 * Logs whether the AdMob banner on the main screen loaded or failed, including the load error's
 * message; it changes no state and does not retry.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.MainActivity;

public class MainBannerAdListener extends com.google.android.gms.ads.AdListener
{
    private final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(MainActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadError) {
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.getMessage(), MainActivity.TAG);
    }
}
