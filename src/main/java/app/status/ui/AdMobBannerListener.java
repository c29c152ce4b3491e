package app.status.ui;

import android.util.Log;

import app.support.LogHelper;

import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity;

/**
 * Only logs banner outcomes under the activity's tag and does not retry.
 */
public class AdMobBannerListener extends c_2 {
    public final TabLayoutActivity activity;
    public AdMobBannerListener(TabLayoutActivity activity) { this.activity = activity; }
    @Override
    public void a(m error) {
        // The log line is the fixed prefix followed by error.b.
        LogHelper.appendAndLog(LogHelper.newBuilder("Banner AM onAdFailedToLoad : "), error.b, TabLayoutActivity.TAG);
    }
    @Override
    public void d() {
        Log.e(TabLayoutActivity.TAG, "Banner AM Loaded");
    }
}
