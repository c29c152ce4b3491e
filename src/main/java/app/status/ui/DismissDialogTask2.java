package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask2 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask2(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Same order as the other dismiss tasks: dismiss, then show the interstitial using
        // videoFolder with empty text.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.videoFolder, "");
    }
}
