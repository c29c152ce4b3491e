/*
 * Receives Facebook Audience Network banner callbacks for the status tab screen and only logs them
 * under "MainActivity". Clicks, loads and impressions write fixed messages, and errors pass the
 * AdError to LogHelper.logError.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class TabFbBannerListener implements AdListener {
    public final TabLayoutActivity_Status status;

    public TabFbBannerListener(TabLayoutActivity_Status status) {
        this.status = status;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("MainActivity", "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("MainActivity", "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // After an error nothing retries and no other network is tried.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), "MainActivity");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("MainActivity", "onLoggingImpression");
    }
}
