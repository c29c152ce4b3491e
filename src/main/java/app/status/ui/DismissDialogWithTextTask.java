package app.status.ui;

import android.app.Dialog;

import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

public class DismissDialogWithTextTask implements Runnable {
    public final WhatsCleanerActivity activity;
    public final Dialog dialog;
    public final String text;

    public DismissDialogWithTextTask(WhatsCleanerActivity activity, Dialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // Unlike tasks 1 to 6, this passes the caller's text rather than "", together with
        // statusSection, after dismissing.
        WhatsCleanerActivity.showInterstitial(activity, activity.statusSection, text);
    }
}
