/*
 * Drags ImageOverlayView items with one finger: touch-down picks the item under the finger, each
 * move shifts it by the distance since the previous event, and lift-up drops it.
 */
package com.jalrorex.ui;

import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener {
    final SActivity activity;
    private ImageOverlayView item;
    private float lastX;
    private float lastY;

    CanvasTouchListener(SActivity sActivity) {
        this.activity = sActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                item = activity.getItemAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (item != null) {
                    item.moveBy(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                item = null;
                break;
        }
        // These are stored after every event, touch-down included, so a down at (10, 10) then a
        // move to (15, 12) gives moveBy(5, 2).
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
