package app.listener;

import android.view.View;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnViewMenuListener {
    void onViewText(View view, int position);
    void onViewShare(View view, int position);
    void onViewFull(View view, int position);
    void onViewCopy(View view, int position);
    void onViewEdit(View view, int position);
    void onViewFavorite(View view, int position);
}
