/*
 * Opens a fixed URL when the attached view is tapped, by starting an ACTION_VIEW intent from the
 * WPVideoStatusActivity it holds.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

public class VideoLinkClickListener implements View.OnClickListener {
    public final WPVideoStatusActivity activity;
    public final String url;

    public VideoLinkClickListener(WPVideoStatusActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // ActivityNotFoundException is not caught here, unlike the status version, so it
        // propagates from the click when no installed app can open the URL.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
