/*
 * Reads banner ad settings from a Firebase snapshot each time its value changes and, when the
 * banner switch is on, passes all six values to the activity's static banner loader. Each key is
 * looked up through LogHelper.getConfigValue, and onCancelled does nothing, so a cancelled read
 * loads no banner.
 */
package app.status.ui;

import com.google.firebase.database.ValueEventListener;
import app.util.LogHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class AdConfigListener implements ValueEventListener {
    public final TabLayoutActivity_Status activity;
    public AdConfigListener(TabLayoutActivity_Status activity) { this.activity = activity; }
    @Override
    public void onDataChange(DataSnapshot data) {
        String bannerFB = LogHelper.getConfigValue(data, "BannerFB");
        String bannerAM = LogHelper.getConfigValue(data, "BannerAM");
        String bannerONoff = LogHelper.getConfigValue(data, "BannerONOFF");
        String adType = LogHelper.getConfigValue(data, "AdType");
        String customUrl = LogHelper.getConfigValue(data, "CustomUrl");
        String customImgAd = LogHelper.getConfigValue(data, "CustomImgAd");
        // With the literal on the left, a null switch value gives false instead of throwing, and
        // only the exact upper-case "ON" loads a banner.
        if ("ON".equals(bannerONoff)) {
            TabLayoutActivity_Status.loadBannerFbAdmb(activity, bannerONoff, adType, bannerFB, bannerAM, customImgAd, customUrl);
        }
    }
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
