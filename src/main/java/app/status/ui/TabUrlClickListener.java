package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class TabUrlClickListener implements View.OnClickListener {
    public final TabLayoutActivity_Status activity;
    public final String url;

    public TabUrlClickListener(TabLayoutActivity_Status tabLayoutActivity, String url) {
        this.activity = tabLayoutActivity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The stored url opens in any app accepting ACTION_VIEW. With none available,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
