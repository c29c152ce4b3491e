package app.status.ui;

import android.util.Log;

import app.support.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity;

/**
 * Only logs ad events under the activity's tag, all at error level, and changes no state.
 */
public class FacebookAdListener implements AdListener {
    public final TabLayoutActivity activity;
    public FacebookAdListener(TabLayoutActivity activity) { this.activity = activity; }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(TabLayoutActivity.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(TabLayoutActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error is appended after the "onError = " prefix before logging.
        LogHelper.appendErrorAndLog(adError, LogHelper.newBuilder("onError = "), TabLayoutActivity.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(TabLayoutActivity.TAG, "onLoggingImpression");
    }
}
