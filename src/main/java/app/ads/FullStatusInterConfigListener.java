/*
 * Copies interstitial settings from a Firebase snapshot into the full status activity's shared
 * fields and logs them. It then loads an interstitial only if "IntersNo" parses as an integer and
 * the switch equals the activity's onValue. The back and edit click listeners decide whether to go
 * through an ad by reading backAdSwitch and fullScreenAdSwitch, which are set here.
 */
package app.ads;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusInterConfigListener implements ValueEventListener
{
    private final FullStatusDetailsActivity activity;

    public FullStatusInterConfigListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        activity.intersNo = LogHelper.getConfigValue(data, "IntersNo");
        // Unlike the other keys, InterAdID and InterONOFF are read straight from the child nodes,
        // not through LogHelper.getConfigValue.
        activity.adUnitId = data.child("InterAdID").getValue(String.class);
        activity.interstitialSwitch = data.child("InterONOFF").getValue(String.class);
        activity.adProvider = LogHelper.getConfigValue(data, "adType");
        activity.adPlacementId = LogHelper.getConfigValue(data, "InterFB");
        activity.backAdSwitch = LogHelper.getConfigValue(data, "BackClickAdONOFF");
        activity.fullScreenAdSwitch = LogHelper.getConfigValue(data, "EditClickAdONOFF");
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ")
                .append(activity.intersNo).append(" -- ")
                .append(activity.adUnitId).append(" -- ")
                .append(activity.interstitialSwitch)
                .append("\nBack - ").append(activity.backAdSwitch)
                .append(" - Edit - "), activity.fullScreenAdSwitch, FullStatusDetailsActivity.TAG);

        // A null or non-integer IntersNo skips the load.
        try {
            // The parsed count is kept as fullAdLimit; for example "3" stores 3, while null or
            // "three" returns here with no load.
            activity.fullAdLimit = Integer.parseInt(activity.intersNo);
        } catch (NumberFormatException e) {
            return;
        }

        // onValue is the receiver, so a null switch simply compares false and logs that the ad is
        // off.
        if (activity.onValue.equals(activity.interstitialSwitch)) {
            activity.loadInterstitialAd(activity.adPlacementId, activity.adUnitId, activity.adProvider);
        } else {
            Log.e(FullStatusDetailsActivity.TAG, "Ad is Off");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
