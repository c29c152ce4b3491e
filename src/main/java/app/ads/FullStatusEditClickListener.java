/*
 * Handles the edit tap. It reads the text of the status at the activity's current position. When
 * the full-screen ad switch is "ON" it sends that text through the interstitial path with the
 * "Edit" action. Otherwise it opens ImageCreateActivity directly with the text under the "status"
 * extra.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class FullStatusEditClickListener implements View.OnClickListener
{
    private final FullStatusDetailsActivity activity;
    public FullStatusEditClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read before branching so both paths carry the same text; position must be a valid index
        // into statusList.
        String statusText = activity.statusList.get(activity.position).text;
        if ("ON".equals(activity.fullScreenAdSwitch)) {
            Log.e(FullStatusDetailsActivity.TAG, "getEditClickAdONOFF is ON");
            activity.backAction = "Edit";
            activity.showInterstitialOrRun("Edit", statusText);
        } else {
            Log.e(FullStatusDetailsActivity.TAG, "getEditClickAdONOFF is OFF");
            Intent intent = new Intent(activity, ImageCreateActivity.class);
            intent.putExtra("status", statusText);
            activity.startActivity(intent);
        }
    }

}
