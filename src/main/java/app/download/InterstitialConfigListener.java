/*
 * Receives the one-shot remote ad config for the favorites screen, copies five string settings
 * onto the owning FavoriteStatusFragment, parses the tap limit and then starts the first
 * interstitial load.
 */
package app.download;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.LogHelper;

public class InterstitialConfigListener implements ValueEventListener {

    /**
     * This fragment's public ad fields are written directly, and its loadInterstitial is called
     * once parsing succeeds.
     */
    public final FavoriteStatusFragment owner;

    public InterstitialConfigListener(FavoriteStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        owner.interstitialNo = LogHelper.getConfigValue(configData, "IntersNo");
        owner.interstitialAdId = LogHelper.getConfigValue(configData, "InterAdID");
        owner.interstitialOnOff = LogHelper.getConfigValue(configData, "InterONOFF");
        owner.adType = LogHelper.getConfigValue(configData, "adType");
        owner.fbInterstitialId = LogHelper.getConfigValue(configData, "InterFB");
        Log.e(owner.logTag, "GetInterData - " + owner.interstitialNo + " -- " + owner.interstitialAdId + " -- " + owner.interstitialOnOff);
        // A missing or non-numeric "IntersNo" skips the initial load below.
        try {
            // For example, "3" gives a limit of 3, so every third gated screen opening tries an
            // ad.
            owner.interstitialLimit = Integer.parseInt(owner.interstitialNo);
        } catch (NumberFormatException e) {
            return;
        }
        owner.loadInterstitial(owner.fbInterstitialId, owner.interstitialAdId, owner.adType);
    }

    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
