/*
 * Lets Dexter go on with a multiple-permission request whenever a rationale would be shown,
 * without showing one. The final report is ignored, so granted and denied results trigger nothing
 * here.
 */
package app.ads;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.List;

public class MainPermissionListener implements MultiplePermissionsListener
{
    private final MainActivity activity;

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
    }
}
