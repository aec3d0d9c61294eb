/*
 * Empties the given text field and then shows the activity's input dialog, so the dialog opens
 * with no leftover text.
 */
package com.jalrorex.ui;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
    final MActivity activity;
    final EditText text;
    ClearTextClickListener(MActivity mActivity, EditText editText) {
        this.activity = mActivity;
        this.text = editText;
    }
    @Override
    public void onClick(View view) {
        text.setText("");
        activity.inputDialog.show();
    }
}
