/*
 * Logs each Facebook ad callback (click, load, impression and error) under the activity's tag, all
 * at error level; errors go through LogHelper.logError with an "onError = " prefix, and no
 * callback reads the stored activity.
 */
package app.status.ui;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class FacebookAdListener implements AdListener {
    public final TabLayoutActivity_Status activity;
    public FacebookAdListener(TabLayoutActivity_Status activity) { this.activity = activity; }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(TabLayoutActivity_Status.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(TabLayoutActivity_Status.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), TabLayoutActivity_Status.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(TabLayoutActivity_Status.TAG, "onLoggingImpression");
    }
}
