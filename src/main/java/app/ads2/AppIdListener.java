package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Utils.MyApplication;

public class AppIdListener implements s {
    public final MyApplication application;
    public AppIdListener(MyApplication application) {
        this.application = application;
    }
    @Override
    public void a(b_2 configData) {
        // Acts only when configData.a() is true. Otherwise nothing changes.
        if (configData.a()) {
            String appId = c.d.d.o.w.z0.o.a_2.a(configData.a("AppId").a.k.getValue(), String.class);
            MyApplication application = this.application;

            try {
                ApplicationInfo ai = application.getPackageManager().getApplicationInfo(
                        application.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;

                bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                // The AppId from config overwrites the entry in the bundle just read, so the value
                // stored below is appId itself.
                ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);

                // interstitialUnitId ends up holding the AppId value.
                application.interstitialUnitId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");

                Log.e("MyApplication","AppId = "+application.interstitialUnitId);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                Log.e("MyApplication", "Error = "+e.getMessage());
            }
        }
    }

    @Override
    public void a(c_2 configError) {

    }
}
