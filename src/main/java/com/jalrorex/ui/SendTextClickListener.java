/*
 * Hides the style dialog and applies the typed text plus the activity's border and fill colors to
 * the preview. It then resets retries and asks RetryHandler to re-render after 500 ms.
 */
package com.jalrorex.ui;

import android.view.View;

class SendTextClickListener implements View.OnClickListener {
    final MActivity activity;
    SendTextClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onClick(View view) {
        activity.textStyleDialog.hide();
        activity.textPreview.setTextStyle(""+activity.styleTextInput.getText(), activity.borderColor, activity.fillColor);
        activity.retryCount = 0;
        activity.retryHandler.sendEmptyMessageDelayed(0, 500);
    }
}
