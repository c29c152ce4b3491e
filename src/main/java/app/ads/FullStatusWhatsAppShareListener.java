/*
 * Sends the current status and the store link as plain text to the WhatsApp package only. If no
 * activity there can take the intent, a short toast tells the user and the exception goes no
 * further.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusWhatsAppShareListener implements View.OnClickListener {
    private final FullStatusDetailsActivity activity;

    public FullStatusWhatsAppShareListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // setPackage limits resolution to that one package, which is why ActivityNotFoundException
        // can occur when it is not installed.
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, LogHelper.concatToBuilder(activity.statusList.get(activity.position).text,
                "\n\nTry this App:\n http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
        try {
            activity.startActivity(share);
        } catch (ActivityNotFoundException e) {
            e.fillInStackTrace();
            Toast.makeText(activity, "WhatsApp Not Install in Your Device.", Toast.LENGTH_SHORT).show();
        }
    }

}
