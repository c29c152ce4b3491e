/*
 * Handles the result of a Dexter multi-permission request for the image editor. When every
 * permission is granted, it opens the system image picker, and the result returns to the activity
 * under request code 1001.
 */
package app.ads;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

import java.util.List;

/**
 * Opens the gallery picker (request 1001) once storage access is granted.
 */
public class PickImagePermissionListener implements MultiplePermissionsListener {
    private final ImageCreateActivity activity;

    public PickImagePermissionListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If even one permission is denied, nothing happens and no message is shown.
        if (report.areAllPermissionsGranted()) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            // The activity's onActivityResult must check for this same 1001 to receive the chosen
            // image.
            activity.startActivityForResult(pick, 1001);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request goes on straight to the system dialog, with no explanation shown to the user
        // first.
        token.continuePermissionRequest();
    }
}
