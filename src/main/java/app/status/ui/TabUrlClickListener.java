package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity;

public class TabUrlClickListener implements View.OnClickListener {
    public final TabLayoutActivity activity;
    public final String string;

    public TabUrlClickListener(TabLayoutActivity tabLayoutActivity, String str) {
        this.activity = tabLayoutActivity;
        this.string = str;
    }

    @Override
    public void onClick(View v) {
        // The stored string opens in any app accepting ACTION_VIEW. With none available,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.string)));
    }
}
