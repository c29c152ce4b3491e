package com.taldadex.attitudestatus.Utils;

import android.app.Application;

import app.ads2.AdConfigListener;
import app.ads2.AppIdListener;
import app.ads2.FacebookInitListener;

import c.d.b.b.a.p;
import c.d.b.b.a.y.c_2;
import app.ads.internal.t1;
import c.d.d.o.g;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs once per process before any activity. It sets up analytics, the remote config reads, both
 * ad networks and the test devices.
 */
public class MyApplication extends Application {
    public static String TAG = MyApplication.class.getSimpleName();
    public String bannerUnitId, interstitialUnitId, appOpenUnitId;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseAnalytics.getInstance(this);

        //Firebase ON
        g.b().a(true);
        // The "ADS/MobAppId" value is handled later by AppIdListener, and nothing here waits for
        // it.
        g.b().a("ADS").a("MobAppId")
                .b(new AppIdListener(this));

        AudienceNetworkAds.initialize(this);
        // The second initialization, with a listener, runs only when the first call has not
        // finished.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new FacebookInitListener())
                    .initialize();
        }

        AdSettings.addTestDevice("a85f21b7-5498-4445-bd39-e5ee00881616");
        AdSettings.addTestDevice("41c2f8a0-87bc-403c-b68b-2851b8b39003");
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        // Initialize the Google Mobile Ads SDK.
        c_2 onInitializationCompleteListener = new c_2() {
            @Override
            public void a(c.d.b.b.a.y.b_2 status) {
            }
        };
        t1.c().a(this, null, onInitializationCompleteListener);
        // These ids are the only configuration passed to the SDK below.
        List<String> testDeviceIds = Arrays.asList("B7A17FF4D795E17562F8163A4EC2AC16", "7F8F0FB3CA578C146C11BED4C8354BD2");
        // register the test devices with the ads SDK
        ArrayList<String> testDeviceIdList = new ArrayList<>();
        testDeviceIdList.clear();
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds);
        }
        p configuration = new p(-1, -1, null, testDeviceIdList);
        t1.c().a(configuration);

        //Open Ad
        g.b().a("ADS").a("AppOpen")
                .b(new AdConfigListener(this));

    }
}
