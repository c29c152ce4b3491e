package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask6 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask6(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismiss, then show the interstitial for gifsFolder. The only difference from tasks 1 to 5
        // is the id.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.gifsFolder, "");
    }
}
