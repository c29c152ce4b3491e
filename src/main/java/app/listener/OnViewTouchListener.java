package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewTouchListener {
    void onViewDelete(View view, int position);
    void onViewShare(View view, int position);
    void onViewWhatsapp(View view, int position);
}
