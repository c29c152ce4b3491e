package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

/**
 * Stores the image screen's interstitial settings and requests an interstitial when InterONOFF
 * equals adOnValue.
 */
public class ImageInterstitialConfigListener implements ValueEventListener {
    private final ImageCreateActivity activity;

    public ImageInterstitialConfigListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        activity.unusedAdId = data.child("IntersNo").getValue(String.class);
        activity.amAdUnitId = data.child("InterAdID").getValue(String.class);
        activity.bannerType = data.child("InterONOFF").getValue(String.class);
        activity.adType = data.child("adType").getValue(String.class);
        activity.fbAdUnitId = data.child("InterFB").getValue(String.class);

        String TAG = ImageCreateActivity.TAG;
        Log.e(TAG, "GetInterData - " + activity.unusedAdId + " -- " + activity.amAdUnitId + " -- " + activity.bannerType);
        // IntersNo must be decimal text, e.g. "3" gives editCount 3. A null or non-numeric value
        // makes parseInt throw before any load.
        activity.editCount = Integer.parseInt(activity.unusedAdId);
        String bannerType1 = activity.bannerType;
        // adOnValue is the receiver, so a null InterONOFF simply counts as off.
        if (activity.adOnValue.equals(bannerType1)) {
            activity.loadInterstitial(activity.fbAdUnitId, activity.amAdUnitId, activity.adType);
        } else {
            Log.e(ImageCreateActivity.TAG, "Ad is Offffff");
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
