package app.whats.ads;

import app.util.LogHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class InterstitialConfigCallback implements ValueEventListener {
    public final WhatsActivity activity;

    public InterstitialConfigCallback(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        activity.adSetting = LogHelper.getConfigValue(configData, "IntersNo");
        activity.bannerAdUnitId = LogHelper.getConfigValue(configData, "InterAdID");
        activity.interstitialStatus = LogHelper.getConfigValue(configData, "InterONOFF");
        activity.adNetwork = LogHelper.getConfigValue(configData, "adType");
        activity.interstitialAdUnitId = LogHelper.getConfigValue(configData, "InterFB");

        // This is logged before parsing, so the raw values show even when parseInt throws.
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ").append(activity.adSetting).append(" -- ").append(activity.bannerAdUnitId).append(" -- "), activity.interstitialStatus, WhatsActivity.TAG);
        // IntersNo must be a decimal integer: "3" gives adLimit 3. With null or text the load
        // below never runs.
        try {
            activity.adLimit = Integer.parseInt(activity.adSetting);
        } catch (NumberFormatException e) {
            return;
        }
        // This runs only after all five fields are set, so the load uses this config's values.
        activity.loadInterstitial(activity.interstitialAdUnitId, activity.bannerAdUnitId, activity.adNetwork);
    }

    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
