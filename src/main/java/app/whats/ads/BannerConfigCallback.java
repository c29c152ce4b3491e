/*
 * Reads banner settings from a Firebase snapshot and passes all six values, fetched by key through
 * LogHelper.getConfigValue, to WhatsActivity's static banner loader.
 */
package app.whats.ads;

import app.util.LogHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class BannerConfigCallback implements ValueEventListener {
    public final WhatsActivity activity;

    public BannerConfigCallback(WhatsActivity activity) {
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

        // No "ON" test is made here. bannerOnOff goes to WhatsActivity.loadBanner with whatever
        // value it holds, so any on or off decision rests with loadBanner.
        WhatsActivity.loadBanner(activity, bannerOnOff, adType, bannerFbId, bannerAdMobId, customImageUrl, customUrlData);
    }

    /**
     * A cancelled read is ignored, so no banner loads and nothing retries.
     */
    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
