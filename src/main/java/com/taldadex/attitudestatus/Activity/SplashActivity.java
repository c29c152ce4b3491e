/*
 * Shows a splash screen that, when online, reads ad settings once from a Firebase database node
 * and, after a fixed wait, schedules a SplashAdRunnable with a delay taken from those settings.
 * loadInterstitial keeps a launch counter in SharedPreferences. It requests an AdMob interstitial
 * only when that counter equals the configured number, the switch is ON and the type is ADMB;
 * otherwise it advances the counter. launch checks connectivity again before posting the runnable
 * on a new Handler stored in the activity. Whenever the device is offline, the spinner is hidden
 * and a restart card appears, and tapping the card repeats the load-and-launch path.
 */
package com.taldadex.attitudestatus.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.LogHelper;
import app.ads.SplashAdRunnable;
import app.ads.SplashInterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.R;

public class SplashActivity extends AppCompatActivity {
    public Handler handler;
    public InterstitialAd interstitialAd;
    /**
     * Configured launch number at which the ad is requested, parsed from IntersNo.
     */
    public int intersCount;
    public String intersNo;
    /**
     * Delay in milliseconds handed to launch. It stays 0 until the database callback parses
     * AdLoadTime, which lets the timers detect that the config has not arrived.
     */
    public int loadTime;
    public ConstraintLayout progressLayout;
    /**
     * Holds the launch counter under countKey, so it survives restarts of the app.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public CardView restartButton;
    public String interAdId;
    public String interFbId;
    public String tag = SplashActivity.class.getSimpleName();
    public String onValue = "ON";
    public String interOnOff;
    public String prefsName = "ADSMAINADMB";
    public String countKey = "SPLASHCOUNT";
    /**
     * Set to the next counter value after a non-ad launch; loadInterstitial declares a local of
     * the same name, which shadows this field while the comparison is made.
     */
    public int adCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseAnalytics.getInstance(this);
        this.restartButton = findViewById(R.id.cardView_restart_btn);
        this.progressLayout = findViewById(R.id.constraintLayout_progress);
        this.prefs = getSharedPreferences(this.prefsName, MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        if (!isNetworkConnected()) {
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    Toast.makeText(SplashActivity.this, "Please Check your Internet Connection!", Toast.LENGTH_SHORT).show();
                    SplashActivity.this.progressLayout.setVisibility(View.GONE);
                    SplashActivity.this.restartButton.setVisibility(View.VISIBLE);
                }
            }, 500L);
        } else {
            loadInterstitial();
            this.restartButton.setVisibility(View.GONE);
            this.progressLayout.setVisibility(View.VISIBLE);
            // The database read runs in parallel, so after 2000 ms loadTime may still be 0 if no
            // reply has arrived.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    // For example, with no config yet, loadTime becomes 7000 and the runnable
                    // fires about 9 s after start.
                    if (SplashActivity.this.loadTime == 0) {
                        SplashActivity.this.loadTime = 7000;
                    }
                    SplashActivity.launch(SplashActivity.this, SplashActivity.this.loadTime);
                }
            }, 2000L);
        }
        this.restartButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SplashActivity.this.isNetworkConnected()) {
                    SplashActivity.this.loadInterstitial();
                    SplashActivity.this.progressLayout.setVisibility(View.VISIBLE);
                    SplashActivity.this.restartButton.setVisibility(View.GONE);
                    // The restart path waits 3500 ms and falls back to 3000 ms instead of 7000 ms.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if (SplashActivity.this.loadTime == 0) {
                                SplashActivity.this.loadTime = 3000;
                            }
                            SplashActivity.launch(SplashActivity.this, SplashActivity.this.loadTime);
                        }
                    }, 3500L);
                    // Returning here skips the offline toast and restart-card lines below.
                    return;
                }
                Toast.makeText(SplashActivity.this, "Please Check your Internet Connection!", Toast.LENGTH_SHORT).show();
                SplashActivity.this.progressLayout.setVisibility(View.GONE);
                SplashActivity.this.restartButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public boolean isNetworkConnected() {
        try {
            // getActiveNetworkInfo returns null when there is no default network. The catch
            // handles a null ConnectivityManager, and both cases count as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void launch(final SplashActivity activity, long delay) {
        // A fresh Handler replaces any earlier one on each call, so only the newest handler is
        // kept in the field.
        activity.handler = new Handler();
        // Network state is checked again when launch runs. Offline, a toast appears and the
        // restart button takes the spinner's place.
        if (!activity.isNetworkConnected()) {
            Toast.makeText(activity, "Please ON Internet Connection!", Toast.LENGTH_SHORT).show();
            activity.progressLayout.setVisibility(View.GONE);
            activity.restartButton.setVisibility(View.VISIBLE);
        } else {
            activity.handler.postDelayed(new SplashAdRunnable(activity), delay);
        }
    }


    public void loadInterstitial() {
        // A single-value listener reads the node once and then detaches, so later config changes
        // do not reach this screen until the method runs again.
        LogHelper.adsReference("ADS", "MainInters").addListenerForSingleValueEvent(new ValueEventListener(){
            @Override
            public void onDataChange(DataSnapshot data) {
                intersNo = LogHelper.getConfigValue(data, "IntersNo");
                interAdId = LogHelper.getConfigValue(data, "InterAdID");
                interFbId = LogHelper.getConfigValue(data, "InterFB");
                interOnOff = LogHelper.getConfigValue(data, "InterONOFF");
                String adType = LogHelper.getConfigValue(data, "adType");
                String loadTimeString = LogHelper.getConfigValue(data, "AdLoadTime");
                // loadTime logged here still holds its previous value, because it is parsed only
                // below.
                Log.e(tag, "Splash GetInterData - " + intersNo + " -- " + interAdId + " -- " + interOnOff + " -- " + loadTime);
                // AdLoadTime and IntersNo must be decimal integer strings. Otherwise the counter
                // below is neither read nor written, and no ad is requested.
                try {
                    loadTime = Integer.parseInt(loadTimeString);
                    intersCount = Integer.parseInt(intersNo);
                } catch (NumberFormatException e) {
                    return;
                }
                // A missing key counts as the first launch, 1.
                int storedCount = prefs.getInt(countKey, 1);
                Log.e(tag, "Splash Ad count == " + storedCount);
                // Clamp the stored launch count to the configured limit
                if (intersCount < storedCount) {
                    prefsEditor.putInt(countKey, intersCount);
                    prefsEditor.commit();
                }
                int adCount = prefs.getInt(countKey, 1);
                // With IntersNo 3, the first launch moves 1 to 2 and the second moves 2 to 3. The
                // third finds 3 and requests the ad without changing the counter, so each later
                // launch also qualifies.
                if (adCount == intersCount) {
                    if (onValue.equals(interOnOff)) {
                        Log.e(tag, "Splash Inters is == ON - " + adCount);
                        if ("ADMB".equals(adType)) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Loading is asynchronous; the result reaches the callback, which is
                            // given this activity.
                            InterstitialAd.load(SplashActivity.this, interAdId, adRequest, new SplashInterstitialLoadCallback(SplashActivity.this));
                            return;
                        }
                        Log.e(tag, "Splash Ad not Admb type ad");
                        return;
                    }
                    Log.e(tag, "Splash AM is OFF");
                    return;
                }

                // The counter advances only on launches that do not match, and it is committed at
                // once so the next start sees it.
                int nextCount = adCount + 1;
                SplashActivity.this.adCount = nextCount;
                prefsEditor.putInt(countKey, nextCount);
                prefsEditor.commit();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
