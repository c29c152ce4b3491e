/*
 * Opens the URL given at construction through a VIEW intent in whichever app handles it; each
 * listener is tied to one fixed URL string.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Activity.MainActivity;

public class MainUrlClickListener implements View.OnClickListener
{
    private final MainActivity activity;
    private final String url;

    public MainUrlClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(i);
    }

}
