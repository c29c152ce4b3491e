/*
 * Logs the four Facebook ad events of the image creation screen under ImageCreateActivity.TAG,
 * adding the SDK's error message in onError. None of the handlers change any state.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class ImageAdListener implements AdListener {
    private final ImageCreateActivity activity;

    public ImageAdListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed ad is only logged, and nothing retries it.
        Log.e(ImageCreateActivity.TAG, "onError = " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(ImageCreateActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(ImageCreateActivity.TAG, "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(ImageCreateActivity.TAG, "onLoggingImpression");
    }

}
