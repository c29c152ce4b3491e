package app.status.ui;

import java.util.List;

import app.model.MediaRecord;

/**
 * Hands the files a LoadFilesTask found to the fragment of its callback, and shows them.
 */
public class TaskCallback {
    public final StatusFragment.SelectionCallback callback;

    public TaskCallback(StatusFragment.SelectionCallback callback) {
        this.callback = callback;
    }

    public void onFilesLoaded(List<MediaRecord> files) {
        callback.fragment.showFiles(files);
    }
}
