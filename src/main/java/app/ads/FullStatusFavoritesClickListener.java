/*
 * Opens FavoDownActivity from the full status screen when tapped; no extras are added, so nothing
 * about the current status is passed along.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.taldadex.attitudestatus.Activity.FavoDownActivity;
import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusFavoritesClickListener implements View.OnClickListener
{
    private final FullStatusDetailsActivity activity;
    public FullStatusFavoritesClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FavoDownActivity.class);
        activity.startActivity(intent);
    }

}
