/*
 * When the input dialog is confirmed with non-empty text, copies that text into the preview,
 * resets the shared retry counter and schedules message 1001 on MessageHandler after 500 ms, which
 * turns the preview into an overlay.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.widget.EditText;

class SendMessageClickListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    final EditText text;
    SendMessageClickListener(MActivity mActivity, EditText editText) {
        this.activity = mActivity;
        this.text = editText;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!text.getText().toString().equals("")) {
            activity.textPreview.setText(""+text.getText());
            activity.retryCount = 0;
            activity.messageHandler.sendEmptyMessageDelayed(1001, 500);
        }
    }
}
