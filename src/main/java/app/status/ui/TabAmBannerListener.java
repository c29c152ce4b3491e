package app.status.ui;

import android.util.Log;

import app.core.util.log.LogHelper;
import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

/**
 * Results are only logged under "MainActivity". A failed load records amError.b and is not
 * retried.
 */
public class TabAmBannerListener extends c_2 {
    public final TabLayoutActivity_Status status;

    public TabAmBannerListener(TabLayoutActivity_Status status) {
        this.status = status;
    }

    @Override
    public void a(m amError) {
        LogHelper.logMessage(LogHelper.newMessage("Banner AM onAdFailedToLoad : "), amError.b, "MainActivity");
    }

    @Override
    public void d() {
        Log.e("MainActivity", "Banner AM Loaded");
    }
}
