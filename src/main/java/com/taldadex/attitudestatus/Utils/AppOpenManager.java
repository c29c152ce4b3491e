package com.taldadex.attitudestatus.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads2.AppOpenCallback;

import b.p.f_2;
import b.p.i;
import b.p.r;
import b.p.s;
import b.w.t;

import c.d.b.b.a.m;
import c.d.b.b.a.u.a_2;
import c.d.b.b.d.q.k;
import c.d.b.b.e.b_2;
import app.ads.internal.bu2;
import app.ads.internal.du2;
import app.ads.internal.gt2;
import app.ads.internal.ht2;
import app.ads.internal.m1;
import app.ads.internal.mn2;
import app.ads.internal.n1;
import app.ads.internal.nn2;
import app.ads.internal.od;
import app.ads.internal.ot2;
import app.ads.internal.u;
import app.ads.internal.wt2;

import java.util.Date;

/**
 * On each return to the foreground, shows the held app-open ad if it is still fresh; otherwise it
 * starts loading one for the next return.
 */
public class AppOpenManager implements i, Application.ActivityLifecycleCallbacks {

    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    public final MyApplication myApplication;
    /**
     * Static, so it is shared by every instance. While it is true, onStart does not show and calls
     * loadAd instead, which returns early if a fresh ad is already held.
     */
    public static boolean isShowingAd = false;
    /**
     * Load time in epoch milliseconds, 0 until the first successful load. isAdAvailable also
     * requires appOpenAd to be non-null, so 0 alone never counts as fresh.
     */
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // observe the process lifecycle so onStart runs when the app comes to the foreground
        s.s.a().a(this);
    }

    /**
     * Returns early while a fresh ad is held, so a foreground return never replaces an unexpired
     * ad. Loading is asynchronous: only a success sets appOpenAd and loadTime, and a failure
     * leaves the old value in place.
     */
    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(Object ad) {
                        appOpenAd = (a_2) ad;
                        // loadTime is set together with the ad, so the four-hour window counts
                        // from this load.
                        loadTime = (new Date()).getTime();
                        Log.d("AppOpenManager", "App-Open Ad Loaded");
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };

        // build the request with the test device and load the app-open ad through the ads SDK
        m1 requestBuilder = new m1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        n1 request = new n1(requestBuilder);
        MyApplication context = this.myApplication;
        String adUnitId = context.bannerUnitId;
        a_2.a_3 callback = loadCallback;
        t.a((Object) context, (Object) "Context cannot be null.");
        t.a((Object) adUnitId, (Object) "adUnitId cannot be null.");
        od adapterCreator = new od();
        gt2 requestMapper = gt2.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ht2 adSize = ht2.b();
            bu2 clientBuilder = du2.g.b;
            u loader = (u) new wt2(clientBuilder, context, adSize, adUnitId, adapterCreator).a(context, false);
            ot2 orientation = new ot2(1);
            // If no loader comes back, nothing is requested and the load callback never fires.
            if (loader != null) {
                loader.a(orientation);
                loader.a(new mn2(callback, adUnitId));
                loader.a(requestMapper.a(context, request));
            }
        } catch (RemoteException e) {
            k.d("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @r(f_2.a_2.ON_START)
    public void onStart() {
        // When no ad can be shown, the else branch starts a load so an ad can be ready at the next
        // foreground return.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
            nn2 ad = (nn2) this.appOpenAd;
            ad.b.k = fullScreenContentCallback;
            // This is the activity that last started or resumed. It is null after any activity is
            // destroyed, until another one starts.
            Activity activity = this.currentActivity;
            // show the ad over the current activity
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ad.a.a(new b_2(activity), ad.b);
            } catch (RemoteException e) {
                k.d("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallbacks methods */


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so onStart sees the one now in front.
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
        // This is cleared on every destroy, even for an activity that is not currentActivity.
        currentActivity = null;
    }
}
