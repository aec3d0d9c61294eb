/*
 * Handles confirming the color picker dialog. It turns the picker's int color into a hex string,
 * shows that string in a toast and saves the int under "color_1" for the top color or "color_2"
 * otherwise. It then updates the matching activity field (borderColor or fillColor) and its
 * preview swatch.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

class ColorPickedListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    final boolean isTopColor;
    final afzkl.development.colorpickerview.a.a picker;
    final SharedPreferences pref;
    ColorPickedListener(MActivity mActivity, afzkl.development.colorpickerview.a.a colorPicker, SharedPreferences preferences, boolean isTop) {
        this.activity = mActivity;
        this.picker = colorPicker;
        this.pref = preferences;
        this.isTopColor = isTop;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String selectedColor = activity.colorToHex(picker.a());
        Toast.makeText(activity, "Selected Color: " + selectedColor, Toast.LENGTH_LONG).show();
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(isTopColor ? "color_1" : "color_2", picker.a());
        // commit() writes the preference synchronously on this thread.
        editor.commit();
        if (isTopColor) {
            // The hex string is parsed back into an int, so the stored color and the swatch match
            // what the toast showed.
            activity.borderColor = Color.parseColor(selectedColor);
            activity.borderColorPreview.setBackgroundColor(Color.parseColor(selectedColor));
        } else {
            activity.fillColor = Color.parseColor(selectedColor);
            activity.fillColorPreview.setBackgroundColor(Color.parseColor(selectedColor));
        }
    }
}
