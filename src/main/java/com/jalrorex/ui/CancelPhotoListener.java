package com.jalrorex.ui;

import android.content.DialogInterface;

class CancelPhotoListener implements DialogInterface.OnCancelListener {
    final MActivity activity;
    CancelPhotoListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.captureUri != null) {
            activity.getContentResolver().delete(activity.captureUri, null, null);
            activity.captureUri = null;
        }
    }
}
