/*
 * Copies the interstitial settings for category taps from a Firebase snapshot into MainActivity
 * fields, logs three of them, and may then start a load through loadInterstitialAd. The fields are
 * written before any check, so they hold the latest values even when no load follows.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

/**
 * Stores the category taps' interstitial settings and loads an ad when InterONOFF matches
 * interstitialOnValue.
 */
public class CategoryInterConfigListener implements ValueEventListener {
    private final MainActivity activity;

    public CategoryInterConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        activity.intersNo = data.child("IntersNo").getValue(String.class);
        activity.adUnitId = data.child("InterAdID").getValue(String.class);
        activity.interstitialStatus = data.child("InterONOFF").getValue(String.class);
        activity.interstitialPlacementId = data.child("InterFB").getValue(String.class);
        activity.adNetwork = data.child("adType").getValue(String.class);

        Log.e(MainActivity.TAG, "GetInterData - " + activity.intersNo + " -- " + activity.adUnitId + " -- " + activity.interstitialStatus);
        // IntersNo must parse as an int, e.g. "3" gives numberShow 3. Null or other text skips
        // the load.
        try {
            // If parsing fails, numberShow keeps its earlier value and the on/off check below is
            // never reached.
            activity.numberShow = Integer.parseInt(activity.intersNo);
        } catch (NumberFormatException e) {
            return;
        }
        // Because interstitialOnValue is the receiver, a null InterONOFF just fails the match.
        if (activity.interstitialOnValue.equals(activity.interstitialStatus)) {
            activity.loadInterstitialAd(activity.interstitialPlacementId, activity.adUnitId, activity.adNetwork);
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
