package app.whats.ads;

import app.core.util.log.LogHelper;
import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class InterstitialConfigCallback implements s {
    public final WhatsActivity activity;

    public InterstitialConfigCallback(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 configData) {
        activity.adLimitText = LogHelper.getConfigValue(configData, "IntersNo");
        activity.bannerAdUnitId = LogHelper.getConfigValue(configData, "InterAdID");
        activity.interstitialStatus = LogHelper.getConfigValue(configData, "InterONOFF");
        activity.adNetwork = LogHelper.getConfigValue(configData, "adType");
        activity.interstitialAdUnitId = LogHelper.getConfigValue(configData, "InterFB");

        // This is logged before parsing, so the raw values show even when parseInt throws.
        LogHelper.logMessage(LogHelper.newMessage("GetInterData - ").append(activity.adLimitText).append(" -- ").append(activity.bannerAdUnitId).append(" -- "), activity.interstitialStatus, WhatsActivity.TAG);
        // IntersNo must be a decimal integer: "3" gives adLimit 3. Null or text throws
        // NumberFormatException, and the load below never runs.
        activity.adLimit = Integer.parseInt(activity.adLimitText);
        // This runs only after all five fields are set, so the load uses this config's values.
        activity.loadInterstitial(activity.interstitialAdUnitId, activity.bannerAdUnitId, activity.adNetwork);
    }

    @Override
    public void a(c_2 configError) {

    }
}
