package app.status.ui;

/**
 * Hands the files a LoadFilesTask found back to the fragment of its callback.
 */
public class TaskCallback {
    public final StatusFragment.SelectionCallback callback;

    public TaskCallback(StatusFragment.SelectionCallback callback) {
        this.callback = callback;
    }
}
