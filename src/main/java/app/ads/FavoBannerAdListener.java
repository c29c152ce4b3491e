/*
 * Reads the status list's banner config once per snapshot and hands every field to
 * StatusActivity.loadBannerAd. The banner is only requested when BannerONOFF equals the activity's
 * onValue. The choice of network is left to loadBannerAd.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.util.LogHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * Reads the status list's banner settings and loads the banner when BannerONOFF is "ON".
 */
public class FavoBannerAdListener implements ValueEventListener {
    private final StatusActivity activity;

    public FavoBannerAdListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // Each read yields null for an absent field, so every argument below may be null.
        String fbBannerId = LogHelper.getConfigValue(data, "BannerFB");
        String amBannerId = LogHelper.getConfigValue(data, "BannerAM");
        String adOnOff = LogHelper.getConfigValue(data, "BannerONOFF");
        String adType = LogHelper.getConfigValue(data, "AdType");
        String customUrl = LogHelper.getConfigValue(data, "CustomUrl");
        String customImgAd = LogHelper.getConfigValue(data, "CustomImgAd");
        // With onValue on the left of equals, a missing BannerONOFF skips the banner instead of
        // throwing.
        if (activity.onValue.equals(adOnOff)) {
            StatusActivity.loadBannerAd(activity, adOnOff, adType, fbBannerId, amBannerId, customImgAd, customUrl);
        }
    }

    /**
     * A cancelled read leaves the screen without a banner. Nothing here retries it.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
