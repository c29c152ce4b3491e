/*
 * Copies interstitial settings from a Firebase snapshot into ImageStoreActivity fields and logs
 * them. It loads an interstitial when "IntersNo" is an integer and "InterONOFF" equals the
 * activity's onValue. ImageStoreItemTask reuses interFbId, interAdmobUnit and interAdType from
 * these fields to load another ad after a dismissal.
 */
package app.ads;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

public class ImageStoreInterConfigListener implements ValueEventListener
{
    private final ImageStoreActivity activity;

    public ImageStoreInterConfigListener(ImageStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        activity.intersNo = LogHelper.getConfigValue(data, "IntersNo");
        activity.interAdmobUnit = LogHelper.getConfigValue(data, "InterAdID");
        activity.interSwitch = LogHelper.getConfigValue(data, "InterONOFF");
        activity.interAdType = LogHelper.getConfigValue(data, "adType");
        activity.interFbId = LogHelper.getConfigValue(data, "InterFB");
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ")
                .append(activity.intersNo).append(" -- ")
                .append(activity.interAdmobUnit).append(" -- "), activity.interSwitch, ImageStoreActivity.TAG);
        // If "IntersNo" is not an integer, neither the switch is checked nor an ad loaded.
        try {
            // adThreshold keeps the parsed count; for example "4" stores 4, while null or "four"
            // returns here with no load.
            activity.adThreshold = Integer.parseInt(activity.intersNo);
        } catch (NumberFormatException e) {
            return;
        }

        // onValue is the receiver, so a null switch compares false and only logs.
        if (activity.onValue.equals(activity.interSwitch)) {
            activity.loadInterstitial(activity.interFbId, activity.interAdmobUnit, activity.interAdType);
        } else {
            Log.e(ImageStoreActivity.TAG, "Ad is Offffff");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

}
