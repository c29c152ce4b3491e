package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask1 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask1(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismisses first, then shows the interstitial with imagesFolder and empty text. Tasks 1 to 6
        // differ only in id.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.imagesFolder, "");
    }
}
