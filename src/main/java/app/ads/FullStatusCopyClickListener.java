package app.ads;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

public class FullStatusCopyClickListener implements View.OnClickListener
{
    private final FullStatusDetailsActivity activity;
    public FullStatusCopyClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the status on screen followed by the store invitation; the clip label is empty.
        // activity.clipboard must be set before a tap.
        activity.clipData = ClipData.newPlainText("", activity.statusList.get(activity.position).text +
                "\nTry this App\n http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.clipboard.setPrimaryClip(activity.clipData);
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }

}
