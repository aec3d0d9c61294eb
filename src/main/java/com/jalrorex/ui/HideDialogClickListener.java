/*
 * Hides the activity's text style dialog without dismissing it, so the same dialog can be shown
 * again later.
 */
package com.jalrorex.ui;

import android.view.View;

class HideDialogClickListener implements View.OnClickListener {
    final MActivity activity;
    HideDialogClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onClick(View view) {
        activity.textStyleDialog.hide();
    }
}
