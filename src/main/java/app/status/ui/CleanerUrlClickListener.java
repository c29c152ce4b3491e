/*
 * Opens a fixed url in an external viewer when the attached view is tapped.
 */
package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class CleanerUrlClickListener implements View.OnClickListener {
    public final WhatsCleanerActivity activity;
    public final String url;

    public CleanerUrlClickListener(WhatsCleanerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Uri.parse accepts any string. If no installed app handles the url, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
