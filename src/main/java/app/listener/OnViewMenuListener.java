package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewMenuListener {
    void onViewHidden(View view, int position);
    void onViewOpened(View view, int position);
    void onViewClosed(View view, int position);
    void onViewScrolled(View view, int position);
    void onViewShown(View view, int position);
    void onViewResized(View view, int position);
}
