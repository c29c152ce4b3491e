package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

/**
 * Logs the image screen view's events. d() logs the loaded message and a(...) logs the failure
 * together with p1.b.
 */
public class ImageBannerAdListener extends c.d.b.b.a.c_2 {
    private final ImageCreateActivity activity;

    public ImageBannerAdListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e(ImageCreateActivity.TAG, "Banner AM Loaded");
    }

    @Override
    public void a(@NonNull c.d.b.b.a.m p1) {
        String TAG = ImageCreateActivity.TAG;
        Log.e(TAG, "Banner AM onAdFailedToLoad : " + p1.b);
    }
}
