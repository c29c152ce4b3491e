/*
 * Shares the current status as plain text through ACTION_SEND, so any app that accepts text can
 * receive it.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusShareClickListener implements View.OnClickListener {
    private final FullStatusDetailsActivity activity;

    public FullStatusShareClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The body is the status, a blank line, an invitation line, and a store link ending in
        // this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, LogHelper.concatToBuilder(activity.statusList.get(activity.position).text,
                "\n\nTry this App:\n http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
        activity.startActivity(share);
    }

}
