/*
 * Runs when the full-screen ad it is attached to is dismissed. It reports whether a saved path was
 * given, showing a toast only on success, and then asks for the next interstitial.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class DrawingSaveCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    private final ImageCreateActivity activity;
    private final String savedPath;

    public DrawingSaveCallback(ImageCreateActivity activity, String savedPath) {
        this.activity = activity;
        this.savedPath = savedPath;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (savedPath != null) {
            Log.e(ImageCreateActivity.TAG, "Drawing saved to the gallery!");
            Toast.makeText(activity, "Images Saved", Toast.LENGTH_LONG).show();
        } else {
            Log.e(ImageCreateActivity.TAG, "Oops! Image could not be saved.");
        }
        // This runs on both branches, using the ids and ad type that
        // ImageInterstitialConfigListener stored, so the next ad is requested whether or not the
        // save worked.
        activity.loadInterstitial(activity.fb_id, activity.am_id, activity.interAdType);
    }

}
