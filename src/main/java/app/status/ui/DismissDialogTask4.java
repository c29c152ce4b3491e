package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask4 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask4(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismiss comes before the interstitial call, which here uses documentsFolder with an empty
        // string.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.documentsFolder, "");
    }
}
