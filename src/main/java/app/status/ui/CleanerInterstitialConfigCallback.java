package app.status.ui;

import app.core.util.log.LogHelper;
import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class CleanerInterstitialConfigCallback implements s {
    public final WhatsCleanerActivity activity;

    public CleanerInterstitialConfigCallback(WhatsCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 configData) {
        activity.adLimitText = LogHelper.getConfigValue(configData, "IntersNo");
        activity.bannerAdUnitId = LogHelper.getConfigValue(configData, "InterAdID");
        activity.interstitialStatus = LogHelper.getConfigValue(configData, "InterONOFF");
        // The key here is "adType", not the "AdType" the banner callbacks read.
        activity.adNetwork = LogHelper.getConfigValue(configData, "adType");
        activity.interstitialAdUnitId = LogHelper.getConfigValue(configData, "InterFB");

        // This is logged before parsing, so the raw config values are visible even when parseInt
        // fails.
        LogHelper.logMessage(LogHelper.newMessage("GetInterData - ").append(activity.adLimitText).append(" -- ").append(activity.bannerAdUnitId).append(" -- "), activity.interstitialStatus, WhatsCleanerActivity.TAG);
        // IntersNo must be a plain decimal integer: "5" gives adLimit 5. Null or non-numeric text
        // throws NumberFormatException and skips the load.
        activity.adLimit = Integer.parseInt(activity.adLimitText);
        // This runs last, so the load sees all five values just set.
        activity.loadInterstitial(activity.interstitialAdUnitId, activity.bannerAdUnitId, activity.adNetwork);
    }

    @Override
    public void a(c_2 configError) {

    }
}
