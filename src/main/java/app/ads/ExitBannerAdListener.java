/*
 * Logs under MainActivity.TAG whether the exit dialog's AdMob banner loaded or failed, adding the
 * error's message on failure.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.MainActivity;

public class ExitBannerAdListener extends com.google.android.gms.ads.AdListener {
    private final MainActivity activity;

    public ExitBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(MainActivity.TAG, "Exit Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e(MainActivity.TAG, "Exit Banner AM onAdFailedToLoad : " + loadAdError.getMessage());
    }
}
