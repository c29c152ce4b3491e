/*
 * Receives callbacks for an Audience Network ad in WPStatusActivity, logging click, load and
 * impression events under the tag "Home" and handing errors to LogHelper; no callback changes the
 * activity or the ad.
 */
package app.ads.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

import app.util.LogHelper;

public class StatusAdListener implements AdListener {
    public final WPStatusActivity activity;

    public StatusAdListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("Home", "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("Home", "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors get the "onError = " prefix and the same "Home" tag, so they sit with the other
        // events in the log.
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), "Home");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("Home", "onLoggingImpression");
    }
}
