/*
 * Click handler that opens its fixed url through an ACTION_VIEW intent started from the image
 * editor activity, so the system picks the app that handles the link.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

/**
 * Opens the custom image banner's link.
 */
public class BannerImageClickListener implements View.OnClickListener {
    private final ImageCreateActivity activity;
    private final String url;

    public BannerImageClickListener(ImageCreateActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The url is parsed on every click, not at construction.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
