package app.whats.ads;

import android.util.Log;

import app.core.util.log.LogHelper;
import c.d.b.b.a.c_2;
import c.d.b.b.a.m;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

/**
 * Banner load results are only logged under WhatsActivity.TAG. Nothing is retried or changed on
 * failure.
 */
public class AmBannerListener extends c_2 {
    public final WhatsActivity activity;

    public AmBannerListener(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m amError) {
        LogHelper.logMessage(LogHelper.newMessage("Banner AM onAdFailedToLoad : "), amError.b, WhatsActivity.TAG);
    }

    @Override
    public void d() {
        Log.e(WhatsActivity.TAG, "Banner AM Loaded");
    }
}
