/*
 * Opens a fixed url in an external viewer when the attached view is tapped.
 */
package app.whats.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class UrlClickListener implements View.OnClickListener {
    public final WhatsActivity activity;
    public final String url;

    public UrlClickListener(WhatsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Uri.parse accepts any string. If no app handles the url, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
