package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewStateListener {
    void onViewDownload(View view, int position);
    void onViewDelete(View view, int position);
}
