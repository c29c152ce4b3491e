package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

/**
 * Logs the image screen view's events. d() logs the loaded message and a(...) logs the failure
 * together with p1.getMessage().
 */
public class ImageBannerAdListener extends com.google.android.gms.ads.AdListener {
    private final ImageCreateActivity activity;

    public ImageBannerAdListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e(ImageCreateActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError p1) {
        String TAG = ImageCreateActivity.TAG;
        Log.e(TAG, "Banner AM onAdFailedToLoad : " + p1.getMessage());
    }
}
