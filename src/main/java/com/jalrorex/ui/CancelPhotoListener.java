/*
 * When the dialog it listens to is cancelled, deletes the file at the pending capture URI, if
 * there is one, and clears that URI.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.io.File;

class CancelPhotoListener implements DialogInterface.OnCancelListener {
    final MActivity activity;
    CancelPhotoListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.captureUri != null) {
            new File(activity.captureUri.getPath()).delete();
            activity.captureUri = null;
        }
    }
}
