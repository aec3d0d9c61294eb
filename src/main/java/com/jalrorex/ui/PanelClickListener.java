/*
 * A click handler that ignores which view was tapped and asks the activity to show the one panel
 * it was built with.
 */
package com.jalrorex.ui;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final SActivity activity;
    final View panel;

    PanelClickListener(SActivity sActivity, View panel) {
        this.activity = sActivity;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        activity.showPanel(panel);
    }
}
