/*
 * Click handler that opens its fixed url through an ACTION_VIEW intent started from the status
 * list activity, so the system picks the app that handles the link.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * Opens the custom image banner's link.
 */
public class StatusBannerClickListener implements View.OnClickListener {
    private final StatusActivity activity;
    private final String url;

    public StatusBannerClickListener(StatusActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The url is parsed on every click, not at construction.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
