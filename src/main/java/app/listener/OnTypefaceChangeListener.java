package app.listener;

import android.graphics.Typeface;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnTypefaceChangeListener {
    void onTypefaceChanged(Typeface typeface);
}
