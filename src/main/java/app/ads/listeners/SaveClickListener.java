/*
 * Copies one status file into the adapter's save folder when tapped, then shows a success or error
 * toast. The adapter supplies savePath, copyFile and the activity used for context and strings,
 * and this listener holds only the File it was given when the row was bound.
 */
package app.ads.listeners;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.taldadex.attitudestatus.R;

import java.io.File;

public class SaveClickListener implements View.OnClickListener {
    public final StatusSaverAdapter adapter;
    public final File       file;

    public SaveClickListener(StatusSaverAdapter downloaderAdapter, File file) {

        this.adapter    = downloaderAdapter;
        this.file       = file;
    }

    @Override
    public void onClick(View v) {

        // The anonymous Runnable is called through run() directly, so the copy runs on the thread
        // that delivered the click.
        new Runnable() {
            @Override
            public void run() {

                try {
                    File source = file;
                    // Built as external storage root + adapter.savePath + file name, e.g. a.jpg is
                    // copied to <root>/Attitude Status WP/WSDownloader/a.jpg.
                    File destination = new File(Environment.getExternalStorageDirectory().toString()
                            + adapter.savePath + file.getName());
                    adapter.copyFile(source, destination);

                    Toast.makeText(adapter.activity.getApplicationContext(),
                            adapter.activity.getResources().getString(R.string.save_successful_message),
                            Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    // Any exception, including an IOException from copyFile, ends here: it is
                    // logged and the error toast is shown, so no failure leaves onClick.
                    e.printStackTrace();
                    Log.e("RecyclerV", "onClick: Error:" + e.getMessage());

                    Toast.makeText(adapter.activity.getApplicationContext(),
                            adapter.activity.getResources().getString(R.string.save_error_message),
                            Toast.LENGTH_LONG).show();
                }
            }
        }.run();
    }
}
