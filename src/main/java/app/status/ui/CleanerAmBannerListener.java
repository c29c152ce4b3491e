package app.status.ui;

import android.util.Log;

import app.core.util.log.LogHelper;
import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

/**
 * Load results are only logged under WhatsCleanerActivity.TAG. A failed load records amError.b and
 * is not retried.
 */
public class CleanerAmBannerListener extends c_2 {
    public final WhatsCleanerActivity activity;

    public CleanerAmBannerListener(WhatsCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m amError) {
        LogHelper.logMessage(LogHelper.newMessage("Banner AM onAdFailedToLoad : "), amError.b, WhatsCleanerActivity.TAG);
    }

    @Override
    public void d() {
        Log.e(WhatsCleanerActivity.TAG, "Banner AM Loaded");
    }
}
