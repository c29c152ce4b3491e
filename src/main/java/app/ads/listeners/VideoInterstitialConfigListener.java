/*
 * Copies interstitial settings from a Firebase Realtime Database snapshot into fields of
 * WPVideoStatusActivity, then asks the activity to load an interstitial. All fields are written
 * before any check, so they keep the latest values even when the method returns early. The
 * IntersNo count becomes adCounter, and a count that does not parse ends the method before the
 * on/off check. Loading happens only when InterONOFF equals the activity's adOnValue.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import app.util.LogHelper;

public class VideoInterstitialConfigListener implements ValueEventListener {
    public final WPVideoStatusActivity activity;

    public VideoInterstitialConfigListener(WPVideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        activity.intersNo = LogHelper.getConfigValue(configData, "IntersNo");
        // InterAdID and InterONOFF are read straight from the snapshot, so a missing child leaves
        // null here rather than going through LogHelper.getConfigValue.
        activity.interAdId = configData.child("InterAdID").getValue(String.class);
        activity.adStatus = configData.child("InterONOFF").getValue(String.class);
        activity.adType = LogHelper.getConfigValue(configData, "adType");
        activity.fbInterstitialId = LogHelper.getConfigValue(configData, "InterFB");
        // The values are logged before parsing, so they still appear in the log when IntersNo
        // turns out not to be a number.
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ").append(activity.intersNo).append(" -- ")
                .append(activity.interAdId).append(" -- "), activity.adStatus, WPVideoStatusActivity.TAG);
        // IntersNo must be a whole number: "3" gives 3, but "", "3.0" or null (valueOf gives
        // "null") skip the on/off check and the load.
        try {
            activity.adCounter = Integer.parseInt(String.valueOf(activity.intersNo));
        } catch (NumberFormatException e) {
            return;
        }
        // the interstitial is only loaded when the remote switch holds the activity's "on" value
        if (activity.adOnValue.equals(activity.adStatus)) {
            activity.loadInterstitial(activity.fbInterstitialId, activity.interAdId, activity.adType);
        } else {
            // A missing InterONOFF leaves adStatus null; equals on adOnValue then returns false,
            // so this branch runs instead of throwing.
            Log.e(WPVideoStatusActivity.TAG, "Ad is Off");
        }
    }

    @Override
    public void onCancelled(DatabaseError configError) {
    }
}
