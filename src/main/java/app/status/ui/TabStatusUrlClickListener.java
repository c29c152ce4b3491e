package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

public class TabStatusUrlClickListener implements View.OnClickListener {
    public final TabLayoutActivity_Status status;
    public final String url;

    public TabStatusUrlClickListener(TabLayoutActivity_Status status, String url) {
        this.status = status;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Opens the stored url with ACTION_VIEW. If no app can handle it, startActivity throws
        // ActivityNotFoundException.
        status.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
