/*
 * Makes the activity's top panel visible. StickerItemClickListener sets it back to GONE after a
 * symbol is chosen.
 */
package com.jalrorex.ui;

import android.view.View;

class ShowTopPanelClickListener implements View.OnClickListener {
    final MActivity activity;
    ShowTopPanelClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        activity.topPanel.setVisibility(View.VISIBLE);
    }
}
