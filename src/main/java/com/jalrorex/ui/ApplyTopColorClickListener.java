/*
 * Opens the activity's color picker seeded with its current border color, passing true as the
 * picker's second argument.
 */
package com.jalrorex.ui;

import android.view.View;

class ApplyTopColorClickListener implements View.OnClickListener {
    final MActivity activity;
    ApplyTopColorClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onClick(View view) {
        activity.showColorPicker(activity.borderColor, true);
    }
}
