/*
 * Re-renders the text preview after a style change and puts the result into the existing current
 * overlay, along with the preview's text and colors. The message code itself is ignored, and a
 * retry posts the same code again.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class RetryHandler extends Handler {
    final MActivity activity;
    RetryHandler(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void handleMessage(Message msg) {
        Bitmap bitmap = activity.renderToBitmap(activity.textPreview);
        if (bitmap == null) {
            // No bitmap yet: try again later, up to maxRetries times
            if (activity.retryCount < activity.maxRetries) {
                activity.retryCount++;
                activity.retryHandler.sendEmptyMessageDelayed(msg.what, 500);
            } else {
                activity.retryCount = 0;
            }
        } else {
            // The rendered bitmap is used without copying it. currentOverlay must already exist,
            // since it is updated here rather than created.
            activity.currentOverlay.setBitmap(bitmap);
            activity.currentOverlay.setTextInfo(activity.textPreview.getText(), activity.textPreview.getBorderColor(), activity.textPreview.getFillColor());
        }
    }
}
