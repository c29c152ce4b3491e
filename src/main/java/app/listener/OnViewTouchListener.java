package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewTouchListener {
    void onViewMoved(View view, int position);
    void onViewPressed(View view, int position);
    void onViewHeld(View view, int position);
}
