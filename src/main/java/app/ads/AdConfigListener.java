/*
 * Copies ad settings from a Firebase Realtime Database snapshot into MyApplication and starts an
 * AppOpenManager when the switch is on. The InterAdID child goes to appOpenUnitId. The InterONOFF
 * child goes to bannerUnitId, which is then tested as the switch.
 */
package app.ads;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Utils.AppOpenManager;
import com.taldadex.attitudestatus.Utils.MyApplication;

public class AdConfigListener implements ValueEventListener {
    public final MyApplication application;
    public AdConfigListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        // Both children must exist, since getValue() is followed directly by toString().
        application.appOpenUnitId = configData.child("InterAdID").getValue().toString();
        application.bannerUnitId = configData.child("InterONOFF").getValue().toString();

        Log.e(MyApplication.TAG, "GetAppOpenData - " + application.appOpenUnitId + " -- " + application.bannerUnitId);

        // Only the exact, case-sensitive string ON creates the manager; any other value only logs.
        if ("ON".equals(application.bannerUnitId)) new AppOpenManager(application);
        else Log.e(MyApplication.TAG, "AppOpen - OFF");
    }

    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
