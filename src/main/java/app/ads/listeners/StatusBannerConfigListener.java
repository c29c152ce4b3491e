/*
 * Reads six banner settings from a Firebase Realtime Database snapshot and passes all of them to
 * WPStatusActivity.loadBanner, which decides whether a banner is shown and which kind. Every
 * onDataChange delivery calls loadBanner again with the values from that snapshot, and
 * cancellation does nothing.
 */
package app.ads.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

import app.util.LogHelper;

public class StatusBannerConfigListener implements ValueEventListener {
    public final WPStatusActivity activity;

    public StatusBannerConfigListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        String bannerFb = LogHelper.getConfigValue(configData, "BannerFB");
        String bannerAm = LogHelper.getConfigValue(configData, "BannerAM");
        String bannerOnOff = LogHelper.getConfigValue(configData, "BannerONOFF");
        String adType = LogHelper.getConfigValue(configData, "AdType");
        String customUrl = LogHelper.getConfigValue(configData, "CustomUrl");
        String customImgAd = LogHelper.getConfigValue(configData, "CustomImgAd");
        // The arguments are not in read order: the on/off switch and ad type come first, then the
        // two banner IDs, then the custom image before the custom URL.
        WPStatusActivity.loadBanner(activity, bannerOnOff, adType, bannerFb, bannerAm, customImgAd, customUrl);
    }

    /**
     * A cancelled read is ignored, so no banner is loaded in that case.
     */
    @Override
    public void onCancelled(DatabaseError configError) {
    }
}
