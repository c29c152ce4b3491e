package app.ads.listeners;

import android.util.Log;

import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

import helpers.LogHelper;

/**
 * Only logs banner results under tag "Home"; nothing retries or hides the banner after a failure.
 */
public class StatusBannerAdListener extends c_2 {
    public final WPStatusActivity activity;

    public StatusBannerAdListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e("Home", "Banner AM Loaded");
    }

    @Override
    public void a(m loadError) {
        LogHelper.logAppended(LogHelper.builder("Banner AM onAdFailedToLoad : "), loadError.b, "Home");
    }
}
