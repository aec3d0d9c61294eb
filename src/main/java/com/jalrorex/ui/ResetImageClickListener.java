/*
 * Resets SActivity's image, hides its preview panel (INVISIBLE, so the panel still takes up layout
 * space) and clears the top preview's bitmap.
 */
package com.jalrorex.ui;

import android.view.View;

class ResetImageClickListener implements View.OnClickListener {
    final SActivity activity;
    ResetImageClickListener(SActivity sActivity) {
        this.activity = sActivity;
    }
    @Override
    public void onClick(View view) {
        activity.resetImage();
        activity.previewPanel.setVisibility(View.INVISIBLE);
        activity.topPreview.setBitmap(null);
    }
}
