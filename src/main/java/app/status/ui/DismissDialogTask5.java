package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogTask5 implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;

    public DismissDialogTask5(WhatsCleanerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, then the interstitial is shown for voiceNotesFolder with empty
        // text.
        dialog.dismiss();
        WhatsCleanerActivity.showInterstitial(activity, activity.voiceNotesFolder, "");
    }
}
