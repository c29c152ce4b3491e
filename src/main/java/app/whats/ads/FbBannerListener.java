/*
 * Receives Facebook Audience Network banner callbacks for WhatsActivity and only logs them under
 * WhatsActivity.TAG. Clicks, loads and impressions write fixed messages, and errors pass the
 * AdError to LogHelper.logError.
 */
package app.whats.ads;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class FbBannerListener implements AdListener {
    public final WhatsActivity activity;

    public FbBannerListener(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(WhatsActivity.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(WhatsActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // After an error nothing retries and no other ad network is tried.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), WhatsActivity.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(WhatsActivity.TAG, "onLoggingImpression");
    }
}
