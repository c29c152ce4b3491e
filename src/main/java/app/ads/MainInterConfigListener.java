/*
 * Reads splash interstitial settings from Firebase. When the device is online and the provider is
 * "FB", a launch counter in shared preferences decides whether to show a Facebook interstitial
 * this time. The counter grows by one on each launch that does not reach "IntersNo", is lowered if
 * it is above it, and returns to 1 once the ad is displayed. The ad is shown as soon as it
 * finishes loading.
 */
package app.ads;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import android.util.Log;
import android.widget.Toast;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

public class MainInterConfigListener implements ValueEventListener
{
    private final MainActivity activity;

    public MainInterConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data)
    {
        String intersNo = LogHelper.getConfigValue(data, "IntersNo");
        String adPlacementId = LogHelper.getConfigValue(data, "InterFB");
        String interstitialSwitch = LogHelper.getConfigValue(data, "InterONOFF");
        String adProvider = LogHelper.getConfigValue(data, "adType");
        String tag = MainActivity.TAG;
        StringBuilder builder = new StringBuilder();
        builder.append("Main FB GetInterData - ");
        builder.append(intersNo);
        builder.append(" -- ");
        // adUnitId is read from the activity and only logged; this method does not set it.
        LogHelper.appendAll(builder, activity.adUnitId, " -- ", interstitialSwitch, " -- ");
        Log.e(tag, builder.append(adProvider).toString());

        // Parsed before the network check, so a non-integer "IntersNo" skips everything below,
        // even offline.
        int adCount;
        try {
            // Parsed before the network check, so null or non-integer values return before the
            // toast too.
            adCount = Integer.parseInt(intersNo);
        } catch (NumberFormatException e) {
            return;
        }

        // Offline, only the toast appears and the counter is left unchanged.
        if (activity.isNetworkAvailable()) {
            // Any other provider value, including null, leaves the counter alone and shows
            // nothing.
            if ("FB".equals(adProvider)) {
                // The stored counter decides on which launch the splash interstitial is shown
                int FbAdCount = activity.preferences.getInt(activity.splashCountKey, 1);
                Log.e(MainActivity.TAG, "Splash Ad count == " + FbAdCount);
                // Clamps a counter above the configured number. For example, stored 5 with
                // IntersNo 3 becomes 3, so this launch matches. With IntersNo 0 the counter drops
                // to 0, and the ad path runs on every launch.
                if (adCount < FbAdCount) {
                    activity.preferencesEditor.putInt(activity.splashCountKey, adCount);
                    activity.preferencesEditor.commit();
                }
                // Read again so the comparison below sees the clamped value.
                FbAdCount = activity.preferences.getInt(activity.splashCountKey, 1);

                // Equality marks the ad launch. With IntersNo 3 and a counter starting at 1,
                // launches store 2 and then 3, and the third launch takes this branch.
                if (FbAdCount == adCount) {
                    // If the switch is off, the counter stays at IntersNo, so each later launch
                    // reaches this check again.
                    if (activity.interstitialOnValue.equals(interstitialSwitch)) {
                        Log.e(MainActivity.TAG, "Splash FB Inters is == ON - " + FbAdCount);
                        // Kept on the activity so the listener's onAdLoaded can call show on the
                        // same instance.
                        activity.spareInterstitialAd = new InterstitialAd(activity, adPlacementId);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                Log.e(MainActivity.TAG, "FB Interstitial ad displayed.");
                                // Reset only on display; a failed load leaves the counter at
                                // IntersNo, so the next launch tries again.
                                activity.preferencesEditor.putInt(activity.splashCountKey, 1);
                                activity.preferencesEditor.commit();
                                activity.preferencesEditor.apply();
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Log.e(MainActivity.TAG, "FB Interstitial ad dismissed.");
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                LogHelper.logError(adError, LogHelper.newLogBuilder("FB Interstitial ad failed to load: "), MainActivity.TAG);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.d(MainActivity.TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                                // Shown at whatever moment loading finishes, with no check that
                                // the screen is still in front.
                                activity.spareInterstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                Log.d(MainActivity.TAG, "FB Interstitial ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.d(MainActivity.TAG, "FB Interstitial ad impression logged!");
                            }
                        };
                        activity.spareInterstitialAd.loadAd(
                                activity.spareInterstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());
                    } else {
                        Log.e(MainActivity.TAG, "Splash AM is OFF");
                    }
                } else {
                    // Not yet the ad launch: the count advances by one for the next start.
                    activity.preferencesEditor.putInt(activity.splashCountKey, FbAdCount + 1);
                    activity.preferencesEditor.commit();
                }
            }
        } else {
            Toast.makeText(activity, "Please Connect Internet!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
