package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewIndexChangeListener {
    void onAppAdClick(View view, int position);
}
