/*
 * Runs once per process start to set up analytics, the Realtime Database with disk persistence,
 * and the Audience Network and Mobile Ads SDKs with test devices. It then asks the database for
 * two ad config nodes under "ADS", with one-shot listeners that receive this application. The
 * public id fields hold ad settings for other classes; AppOpenManager passes appOpenUnitId to its
 * load request.
 */
package com.taldadex.attitudestatus.Utils;

import android.app.Application;

import app.ads.AdConfigListener;
import app.ads.AppIdListener;
import app.ads.FacebookInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.FirebaseDatabase;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    public static String TAG = MyApplication.class.getSimpleName();
    public String bannerUnitId, appId, appOpenUnitId;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseAnalytics.getInstance(this);

        //Firebase ON
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        // Persistence is enabled on the line above before any reference is taken, as the database
        // requires; a single-value listener fires once, possibly with locally cached data.
        FirebaseDatabase.getInstance().getReference("ADS").child("MobAppId")
                .addListenerForSingleValueEvent(new AppIdListener(this));

        AudienceNetworkAds.initialize(this);
        // When the plain call has not finished yet, a second initialization runs with
        // FacebookInitListener attached to receive the outcome.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new FacebookInitListener())
                    .initialize();
        }

        AdSettings.addTestDevice("a85f21b7-5498-4445-bd39-e5ee00881616");
        AdSettings.addTestDevice("41c2f8a0-87bc-403c-b68b-2851b8b39003");
        // In debug builds, ad integration errors then crash the app instead of only being logged.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        // Initialize the Google Mobile Ads SDK.
        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
            }
        };
        // The completion callback is empty, so nothing here waits for the SDK to finish starting.
        MobileAds.initialize(this, onInitializationCompleteListener);
        List<String> testDeviceIds = Arrays.asList("B7FEF59218DD1F8DDE89C77B66B72B57", "7F796626B459E6549FAF28D14670728E");
        // register the test devices with the ads SDK
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Applies to ad requests built after this call.
        MobileAds.setRequestConfiguration(configuration);

        //Open Ad
        FirebaseDatabase.getInstance().getReference("ADS").child("AppOpen")
                .addListenerForSingleValueEvent(new AdConfigListener(this));

    }
}
