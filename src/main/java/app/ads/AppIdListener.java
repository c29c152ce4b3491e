/*
 * Reads the AppId field from a config snapshot that exists, puts it into the app's own metadata
 * bundle under the ads application ID key, then reads that entry back into application.appId and
 * logs it.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Utils.MyApplication;

public class AppIdListener implements ValueEventListener {
    public final MyApplication application;
    public AppIdListener(MyApplication application) {
        this.application = application;
    }
    @Override
    public void onDataChange(DataSnapshot configData) {
        // Acts only when configData.exists() is true. Otherwise nothing changes.
        if (configData.exists()) {
            // getValue(String.class) gives null when AppId is absent, so null can reach the bundle
            // and appId.
            String appId = configData.child("AppId").getValue(String.class);

            try {
                ApplicationInfo ai = application.getPackageManager().getApplicationInfo(
                        application.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;

                // The AppId from config overwrites the entry in the bundle just read, so the value
                // stored below is appId itself.
                ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);

                application.appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");

                Log.e("MyApplication","AppId = "+application.appId);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                Log.e("MyApplication", "Error = "+e.getMessage());
            }
        }
    }

    /**
     * Cancellation is ignored, so appId keeps its earlier value.
     */
    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
