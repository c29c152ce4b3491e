/*
 * Reads banner settings from a Firebase snapshot and, when the switch is on, passes them to the
 * status tab activity's static banner loader. Six string values are fetched by key through
 * LogHelper.getConfigValue and forwarded unchanged.
 */
package app.status.ui;

import app.util.LogHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class TabBannerConfigCallback implements ValueEventListener {
    public final TabLayoutActivity_Status status;

    public TabBannerConfigCallback(TabLayoutActivity_Status status) {
        this.status = status;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        String BannerFB = LogHelper.getConfigValue(configData, "BannerFB");
        String BannerAM = LogHelper.getConfigValue(configData, "BannerAM");
        String BannerONOFF = LogHelper.getConfigValue(configData, "BannerONOFF");
        String adType = LogHelper.getConfigValue(configData, "AdType");
        String customUrl = LogHelper.getConfigValue(configData, "CustomUrl");
        String customImgAd = LogHelper.getConfigValue(configData, "CustomImgAd");

        // Only the exact, case-sensitive "ON" starts a load. The constant-first equals gives false
        // instead of throwing when BannerONOFF is null.
        if ("ON".equals(BannerONOFF)) {
            TabLayoutActivity_Status.loadBannerFbAdmb(status, BannerONOFF, adType, BannerFB, BannerAM, customImgAd, customUrl);
        }
    }

    /**
     * A cancelled read is ignored, so no banner loads and nothing retries.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
