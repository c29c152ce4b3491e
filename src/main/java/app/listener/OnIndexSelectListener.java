package app.listener;

/** Called by an adapter or sheet when the user taps one of its items. */
public interface OnIndexSelectListener {
    void onIndexSelected(int index);
}
