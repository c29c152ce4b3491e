/*
 * Opens a fixed URL when the attached view is tapped, by starting an ACTION_VIEW intent from the
 * WPStatusActivity it holds.
 */
package app.ads.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

public class StatusLinkClickListener implements View.OnClickListener {
    public final WPStatusActivity activity;
    /**
     * The string is parsed only when tapped, so a malformed value surfaces at click time, not at
     * construction.
     */
    public final String url;

    public StatusLinkClickListener(WPStatusActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // When no app can open the URI, the tap does nothing.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
