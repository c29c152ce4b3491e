/*
 * Implements MediaScannerConnection's scan-complete callback for the image creation screen. The
 * callback receives the scanned file's path and, when the scan succeeded, its content Uri.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    private final ImageCreateActivity activity;

    public MediaScanListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
