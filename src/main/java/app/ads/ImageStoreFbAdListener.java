/*
 * Logs each Facebook ad event for the image store screen under ImageStoreActivity.TAG; errors go
 * through LogHelper.logError with an "onError = " prefix, and no callback changes state.
 */
package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

public class ImageStoreFbAdListener implements AdListener
{
    private final ImageStoreActivity activity;

    public ImageStoreFbAdListener(ImageStoreActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClicked(Ad ad) {
        Log.e(ImageStoreActivity.TAG, "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(ImageStoreActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        LogHelper.logError(adError, LogHelper.newLogBuilder("onError = "), ImageStoreActivity.TAG);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(ImageStoreActivity.TAG, "onLoggingImpression");
    }
}
