package app.ads2;

import android.util.Log;

import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Utils.AppOpenManager;
import com.taldadex.attitudestatus.Utils.MyApplication;

public class AdConfigListener implements s {
    public final MyApplication application;
    public AdConfigListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void a(b_2 configData) {
        // appOpenUnitId takes the InterAdID value and bannerUnitId takes the InterONOFF switch.
        application.appOpenUnitId = configData.a("InterAdID").d().toString();
        application.bannerUnitId = configData.a("InterONOFF").d().toString();

        Log.e(MyApplication.TAG, "GetAppOpenData - " + application.appOpenUnitId + " -- " + application.bannerUnitId);

        // Only the exact string "ON" creates the AppOpenManager. Any other value, lowercase or
        // null included, leaves it off.
        if ("ON".equals(application.bannerUnitId)) new AppOpenManager(application);
        else Log.e(MyApplication.TAG, "AppOpen - OFF");
    }

    @Override
    public void a(c_2 configError) {

    }
}
