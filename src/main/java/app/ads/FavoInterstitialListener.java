/*
 * Copies the status list's interstitial config from a snapshot into fields of StatusActivity, then
 * asks the activity to load an interstitial when InterONOFF equals its onValue. The stored ids and
 * network are what the activity's loadInterstitialAd receives.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import app.util.LogHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * Stores the status list's interstitial settings and loads an ad when InterONOFF is "ON".
 */
public class FavoInterstitialListener implements ValueEventListener {
    private final StatusActivity activity;

    public FavoInterstitialListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // IntersNo stays local. Only its parsed form reaches the activity, as adCount.
        String intersNo = LogHelper.getConfigValue(data, "IntersNo");
        // These fields are stored before the parse below, so they are set even when the load is
        // skipped.
        activity.amAdId = LogHelper.getConfigValue(data, "InterAdID");
        activity.interstitialState = LogHelper.getConfigValue(data, "InterONOFF");
        activity.fbAdId = LogHelper.getConfigValue(data, "InterFB");
        activity.adNetwork = LogHelper.getConfigValue(data, "adType");
        Log.e(StatusActivity.TAG, "GetInterData - " + intersNo + " -- " + activity.amAdId + " -- " + activity.interstitialState);
        // A missing or non-numeric IntersNo skips the load.
        try {
            // For example, "4" gives adCount 4.
            activity.adCount = Integer.parseInt(intersNo);
        } catch (NumberFormatException e) {
            return;
        }
        // A null InterONOFF counts as off, because onValue is the receiver of equals.
        if (activity.onValue.equals(activity.interstitialState)) {
            activity.loadInterstitialAd(activity.fbAdId, activity.amAdId, activity.adNetwork);
        }
    }

    /**
     * A cancelled read loads no interstitial, and nothing retries it.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
