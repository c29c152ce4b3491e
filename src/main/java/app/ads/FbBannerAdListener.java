/*
 * Audience Network banner callbacks for the status list. Each one writes a line under
 * StatusActivity's tag and changes nothing else.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * Audience Network banner callbacks of the status list; they only log.
 */
public class FbBannerAdListener implements AdListener {
    private final StatusActivity activity;

    public FbBannerAdListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The line is "onError = " followed by the SDK's error message, joined in LogHelper.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), StatusActivity.TAG);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(StatusActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(StatusActivity.TAG, "onAdClicked");
    }

    /**
     * Runs when the SDK records an impression for the banner, which is separate from onAdLoaded.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(StatusActivity.TAG, "onLoggingImpression");
    }
}
