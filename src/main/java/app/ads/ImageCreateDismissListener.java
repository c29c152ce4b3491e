/*
 * Closes the image create activity's text dialog when tapped, leaving the status text as it was;
 * txtDialog must be set before the tap.
 */
package app.ads;

import android.view.View;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class ImageCreateDismissListener implements View.OnClickListener {
    private final ImageCreateActivity activity;

    public ImageCreateDismissListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.txtDialog.dismiss();
    }

}
