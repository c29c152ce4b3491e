package app.ads.listeners;

import android.util.Log;

import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import helpers.LogHelper;

/**
 * Only logs banner results under WPVideoStatusActivity.TAG; nothing retries or hides the banner
 * after a failure.
 */
public class VideoBannerAdListener extends c_2 {
    public final WPVideoStatusActivity activity;

    public VideoBannerAdListener(WPVideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e(WPVideoStatusActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void a(m loadError) {
        LogHelper.logAppended(LogHelper.builder("Banner AM onAdFailedToLoad : "), loadError.b, WPVideoStatusActivity.TAG);
    }
}
