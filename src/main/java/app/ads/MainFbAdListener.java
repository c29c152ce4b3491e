/*
 * Logs Facebook ad errors and loads for the main screen under MainActivity.TAG; click and
 * impression callbacks are received but do nothing.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

public class MainFbAdListener implements AdListener
{
    private final MainActivity activity;

    public MainFbAdListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        LogHelper.logError(adError, LogHelper.newLogBuilder("FB onError - "), MainActivity.TAG);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(MainActivity.TAG, "FB AdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
