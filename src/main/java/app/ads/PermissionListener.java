/*
 * Handles Dexter's multi-permission callbacks for the image creation screen. When Dexter asks for
 * a rationale, it continues the request at once without showing any explanation.
 */
package app.ads;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

import java.util.List;

public class PermissionListener implements MultiplePermissionsListener {
    private final ImageCreateActivity activity;

    public PermissionListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Dexter waits on the token, so calling continuePermissionRequest here lets the request
        // carry on to the system prompt.
        token.continuePermissionRequest();
    }
}
