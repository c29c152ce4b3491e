package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

/**
 * Logs the image screen view's events. onAdLoaded logs the loaded message and onAdFailedToLoad
 * logs the failure together with loadAdError.getMessage().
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
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e(ImageCreateActivity.TAG, "Banner AM onAdFailedToLoad : " + loadAdError.getMessage());
    }
}
