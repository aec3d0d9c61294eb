/*
 * Starts a camera capture that writes into a new JPEG in external storage, keeping the file's URI
 * on the activity so that later code, such as CancelPhotoListener, can find or delete it.
 */
package com.jalrorex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CaptureImageClickListener implements View.OnClickListener {
    final MActivity activity;

    CaptureImageClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp gives each capture its own file name.
        activity.captureUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.captureUri);
        try {
            intent.putExtra("return-data", true);
            // Request code 1 marks this capture for the activity's result callback, and a missing
            // camera app is only logged.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
