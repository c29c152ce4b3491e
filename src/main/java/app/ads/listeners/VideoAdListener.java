/*
 * Receives callbacks for an Audience Network ad in WPVideoStatusActivity, logging click, load and
 * impression events under that activity's TAG and handing errors to LogHelper; nothing in the
 * activity or the ad is changed.
 */
package app.ads.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import app.util.LogHelper;

public class VideoAdListener implements AdListener {
    public final WPVideoStatusActivity activity;

    public VideoAdListener(WPVideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(WPVideoStatusActivity.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(WPVideoStatusActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors carry the "onError = " prefix and the same TAG as the other callbacks, matching
        // StatusAdListener apart from the tag.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), WPVideoStatusActivity.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(WPVideoStatusActivity.TAG, "onLoggingImpression");
    }
}
