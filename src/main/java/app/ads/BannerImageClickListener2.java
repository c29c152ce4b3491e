package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Activity.StatusActivity;

/**
 * Opens the custom image banner's link.
 */
public class BannerImageClickListener2 implements View.OnClickListener {
    private final StatusActivity activity;
    private final String url;

    public BannerImageClickListener2(StatusActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
