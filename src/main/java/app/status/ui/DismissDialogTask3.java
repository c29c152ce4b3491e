package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask3 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask3(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismiss, then show the interstitial with audioFolder. The empty string matches the other
        // numbered dismiss tasks.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.audioFolder, "");
    }
}
