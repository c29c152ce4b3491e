/* Replacement for the colour picker library com.flask.colorpicker (not served by any registry here): a dialog of colour swatches that hands the chosen colour to the app. */
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
