package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewSwipeListener {
    void onStatusCategoryClick(View view, int position);
}
