/*
 * Reads banner settings from a Firebase Realtime Database snapshot and, when the switch is on,
 * passes them to the cleaner activity's static banner loader. Six string values are fetched by key
 * through LogHelper.getConfigValue and forwarded unchanged.
 */
package app.status.ui;

import app.util.LogHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class CleanerBannerConfigCallback implements ValueEventListener {
    public final WhatsCleanerActivity activity;

    public CleanerBannerConfigCallback(WhatsCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        String bannerFbId = LogHelper.getConfigValue(configData, "BannerFB");
        String bannerAdMobId = LogHelper.getConfigValue(configData, "BannerAM");
        String bannerOnOff = LogHelper.getConfigValue(configData, "BannerONOFF");
        String adType = LogHelper.getConfigValue(configData, "AdType");
        String customUrlData = LogHelper.getConfigValue(configData, "CustomUrl");
        String customImageUrl = LogHelper.getConfigValue(configData, "CustomImgAd");

        // Only the exact, case-sensitive "ON" starts a load; "on", "OFF" or a null value leaves
        // the banner unloaded. Putting the constant first avoids a NullPointerException when the
        // value is null.
        if ("ON".equals(bannerOnOff)) {
            WhatsCleanerActivity.loadBanner(activity, bannerOnOff, adType, bannerFbId, bannerAdMobId, customImageUrl, customUrlData);
        }
    }

    /**
     * A cancelled read is ignored, so no banner loads and nothing retries.
     */
    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
