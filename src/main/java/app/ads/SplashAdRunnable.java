/*
 * When run, decides how the splash screen hands over to MainActivity. If interOnOff equals onValue
 * and an interstitial has loaded, it shows the ad and stores an ad count of 1. It then starts
 * MainActivity and finishes the splash once the ad is dismissed or fails to show. With no loaded
 * ad, or with ads switched off, it goes to MainActivity straight away.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.Activity.SplashActivity;

public class SplashAdRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashAdRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // Because onValue is the receiver, a null interOnOff counts as off.
        if (activity.onValue.equals(activity.interOnOff)) {
            Log.e(activity.tag, "Ad ON");

            if (activity.interstitialAd != null) {
                // interstitialAd is set by SplashInterstitialLoadCallback, so it is non-null only
                // if that load finished before this runnable ran.
                activity.interstitialAd.show(activity);

                // Both the in-memory adCount and the saved countKey value become 1.
                activity.adCount = 1;
                activity.prefsEditor.putInt(activity.countKey, 1);
                activity.prefsEditor.commit();
                activity.prefsEditor.apply();

                // Both the dismiss path and the failed-to-show path open MainActivity and finish
                // the splash, so the user leaves the splash whether or not the ad appears.
                activity.interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError e) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                });
            } else {
                Log.e(activity.tag, "Ad Splash first time not show is handler call");
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);

                    activity.adCount = 1;
                    activity.prefsEditor.putInt(activity.countKey, 1);
                    activity.prefsEditor.commit();
                    activity.prefsEditor.apply();

                    activity.interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError e) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    });
                } else {
                    Log.e(activity.tag, "Ad Splash is Null");
                    // With no ad, the user goes to MainActivity at once.
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else {
            Log.e(activity.tag, "Ad is OFF");
            // Here the splash is finished before MainActivity starts, but the user ends up on the
            // same screen as in the other branches.
            activity.finish();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }

    }
}
