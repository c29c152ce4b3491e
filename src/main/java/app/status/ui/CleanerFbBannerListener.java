/*
 * Receives Facebook Audience Network banner callbacks for the cleaner screen and only logs them
 * under WhatsCleanerActivity.TAG. Clicks, loads and impressions write fixed messages, and errors
 * hand the AdError to LogHelper.logError. The stored activity is never read here.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class CleanerFbBannerListener implements AdListener {
    public final WhatsCleanerActivity activity;

    public CleanerFbBannerListener(WhatsCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(WhatsCleanerActivity.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(WhatsCleanerActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // After an error nothing retries and no other ad network is tried.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), WhatsCleanerActivity.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(WhatsCleanerActivity.TAG, "onLoggingImpression");
    }
}
