/*
 * Opens the activity's color picker seeded with its current fill color, passing false as the
 * picker's second argument.
 */
package com.jalrorex.ui;

import android.view.View;

class ApplyBottomColorClickListener implements View.OnClickListener {
    final MActivity activity;
    ApplyBottomColorClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onClick(View view) {
        activity.showColorPicker(activity.fillColor, false);
    }
}
