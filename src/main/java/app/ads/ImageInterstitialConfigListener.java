/*
 * Copies the image screen's interstitial settings from a Firebase snapshot into
 * ImageCreateActivity fields and logs three of them. It calls loadInterstitial with the Facebook
 * id, AdMob id and ad type only when IntersNo parses and InterONOFF equals onValue. The fields are
 * set before any check, so DrawingSaveCallback's later loadInterstitial call reuses them.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class ImageInterstitialConfigListener implements ValueEventListener {
    private final ImageCreateActivity activity;

    public ImageInterstitialConfigListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        activity.intersNo = data.child("IntersNo").getValue(String.class);
        activity.am_id = data.child("InterAdID").getValue(String.class);
        activity.interOnOff = data.child("InterONOFF").getValue(String.class);
        activity.interAdType = data.child("adType").getValue(String.class);
        activity.fb_id = data.child("InterFB").getValue(String.class);

        Log.e(ImageCreateActivity.TAG, "GetInterData - " + activity.intersNo + " -- " + activity.am_id + " -- " + activity.interOnOff);
        // IntersNo must be decimal text, e.g. "3" gives editCount 3. A null or non-numeric value
        // skips any load.
        try {
            // The parsed count is stored in max_show; if parsing fails, max_show keeps its earlier
            // value.
            activity.max_show = Integer.parseInt(activity.intersNo);
        } catch (NumberFormatException e) {
            return;
        }
        // Because onValue is the receiver, a null InterONOFF takes the else branch.
        if (activity.onValue.equals(activity.interOnOff)) {
            activity.loadInterstitial(activity.fb_id, activity.am_id, activity.interAdType);
        } else {
            Log.e(ImageCreateActivity.TAG, "Ad is Offffff");
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
