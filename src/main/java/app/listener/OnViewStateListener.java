package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewStateListener {
    void onViewReleased(View view, int position);
    void onViewFocused(View view, int position);
}
