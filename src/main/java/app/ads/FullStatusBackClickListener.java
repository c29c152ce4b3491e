/*
 * Handles a back tap on the full status screen: when the activity's back ad switch is "ON" it
 * records "Back" as the pending action and asks the activity to show an interstitial first;
 * otherwise it performs an ordinary back press at once.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusBackClickListener implements View.OnClickListener
{
    private final FullStatusDetailsActivity activity;
    public FullStatusBackClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The constant comes first, so a switch value still null counts as off instead of
        // throwing.
        if ("ON".equals(activity.backAdSwitch)) {
            Log.e(FullStatusDetailsActivity.TAG, "getEditClickAdONOFF is ON");
            activity.backAction = "Back";
            activity.showInterstitialOrRun("Back", "");
        } else {
            Log.e(FullStatusDetailsActivity.TAG, "getBackClickAdONOFF is OFF");
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
