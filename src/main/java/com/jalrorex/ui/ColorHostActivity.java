/*
 * Lets a canvas set its background colour and find the overlay at a point.
 */
package com.jalrorex.ui;

public interface ColorHostActivity {
    void setBGColor(int color);

    ImageOverlayView getItemAt(float x, float y);
}
