/*
 * Reads banner ad settings from a Firebase snapshot. Only when "BannerONOFF" equals "ON" does it
 * hand them to ImageStoreActivity.loadBanner. A cancelled read is ignored and loads nothing.
 */
package app.ads;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

public class ImageStoreBannerConfigListener implements ValueEventListener
{
    private final ImageStoreActivity activity;

    public ImageStoreBannerConfigListener(ImageStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        String fbAdUnitId = LogHelper.getConfigValue(data, "BannerFB");
        String adMobUnitId = LogHelper.getConfigValue(data, "BannerAM");
        String adONOFF = LogHelper.getConfigValue(data, "BannerONOFF");
        String AdType = LogHelper.getConfigValue(data, "AdType");
        String CustomUrl = LogHelper.getConfigValue(data, "CustomUrl");
        String CustomImgAd = LogHelper.getConfigValue(data, "CustomImgAd");
        // A missing or null switch value counts as off here.
        if ("ON".equals(adONOFF)) {
            // The six values go in the order switch, type, "BannerFB" id, "BannerAM" id, custom
            // image, custom URL.
            ImageStoreActivity.loadBanner(activity, adONOFF, AdType, fbAdUnitId, adMobUnitId, CustomImgAd, CustomUrl);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
