/*
 * Shows an app-open ad each time the app process returns to the foreground, and keeps one such ad
 * cached between visits. The constructor registers the manager in two ways. As activity callbacks
 * it keeps currentActivity set to the started or resumed activity, and as a process lifecycle
 * observer it has onStart run on each foreground entry. onStart shows the cached ad when it is
 * fresh and none is on screen; otherwise it calls loadAd. The load callback fills appOpenAd and
 * loadTime, the two fields isAdAvailable reads.
 */
package com.taldadex.attitudestatus.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public final MyApplication myApplication;
    /**
     * Static, so every manager instance sees the same flag; onStart shows nothing while it is
     * true.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch when appOpenAd arrived; stays 0 until the first load succeeds.
     */
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // observe the process lifecycle so onStart runs when the app comes to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {

        // Skips the request while a fresh ad is cached, so a new load never replaces a usable ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.d("AppOpenManager", "App-Open Ad Loaded");
                    }

                    // A failed load changes no field, so appOpenAd and loadTime keep their earlier
                    // values.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        // build the request and load the app-open ad through the ads SDK
        AppOpenAd.load(myApplication, myApplication.appOpenUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Example: an ad loaded at loadTime 1,000 is still available at 14,400,999 ms (difference
     * 14,399,999) and no longer at 14,401,000, where the difference equals the limit.
     */
    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // show the ad over the activity that last started or resumed. It is null after any
            // activity is destroyed, until another one starts.
            this.appOpenAd.show(this.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When an ad is fresh but isShowingAd is true, loadAd returns at once, so no second ad
            // is fetched during the show.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallbacks methods */


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
