/* Replacement for the colour picker library com.flask.colorpicker (not served by any registry here): a dialog of colour swatches that hands the chosen colour to the app. */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final Integer[] initialColors = {null};
    private int density = 8;
    private int selectedColor = Color.WHITE;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        initialColors[0] = initialColor;
        selectedColor = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored in this stub, unlike the library, where it chooses how the colour
     * wheel is drawn; build here always lays out the same swatch grid.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * In the library, density sets how many dots the colour wheel is divided into; in this stub it
     * is the number of hues and grid columns that build uses.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, selectedColor, initialColors);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** A grid of swatches: density hues in rows of light to dark, then a row of greys. */
    public AlertDialog build() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(density);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        float[] values = {1f, 0.75f, 0.5f};
        for (float value : values) {
            for (int i = 0; i < density; i++) {
                addSwatch(grid, Color.HSVToColor(new float[] {360f * i / density, 1f, value}), size);
            }
        }
        for (int i = 0; i < density; i++) {
            int grey = Math.round(255f * i / (density - 1));
            addSwatch(grid, Color.rgb(grey, grey, grey), size);
        }
        builder.setView(grid);
        return builder.create();
    }

    private void addSwatch(GridLayout grid, final int color, int size) {
        View swatch = new View(context);
        swatch.setBackgroundColor(color);
        swatch.setContentDescription(String.format("#%06X", 0xFFFFFF & color));
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = color;
                for (OnColorChangedListener listener : colorChangedListeners) {
                    listener.onColorChanged(color);
                }
            }
        });
        grid.addView(swatch, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
    }
}
