package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.MainActivity;

/**
 * Both overrides only log under MainActivity.TAG; activity state is never changed.
 */
public class MainBannerAdListener extends c.d.b.b.a.c_2
{
    private final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e(MainActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void a(c.d.b.b.a.m loadError) {
        LogHelper.logInfo(LogHelper.newLogBuilder("Banner AM onAdFailedToLoad : "), loadError.b, MainActivity.TAG);
    }
}
