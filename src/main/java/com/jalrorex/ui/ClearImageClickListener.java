/*
 * Clears the activity's image, then empties the top preview, whose setBitmap clears its drawable
 * on null.
 */
package com.jalrorex.ui;

import android.view.View;

class ClearImageClickListener implements View.OnClickListener {
    final MActivity activity;

    ClearImageClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clearImage();
        activity.topPreview.setBitmap(null);
    }
}
