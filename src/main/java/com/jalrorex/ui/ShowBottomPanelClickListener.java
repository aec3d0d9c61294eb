/*
 * Makes the activity's bottom panel visible. TextItemClickListener sets it back to GONE once a
 * caption is picked.
 */
package com.jalrorex.ui;

import android.view.View;

class ShowBottomPanelClickListener implements View.OnClickListener {
    final MActivity activity;
    ShowBottomPanelClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onClick(View view) {
        activity.bottomPanel.setVisibility(View.VISIBLE);
    }
}
