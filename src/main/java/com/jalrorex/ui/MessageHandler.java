/*
 * Turns the rendered text preview into image overlays on the canvas, one message at a time. Each
 * case renders textPreview into a bitmap. If that yields null, the case posts the same message
 * again after 500 ms until retryCount reaches maxRetries, and then resets the counter and stops.
 * Message 1001 adds one overlay at ImageOverlayView's default placement and shows the preview
 * panel. Message 1002 places an overlay near the top of the canvas, switches the preview text to
 * "BOTTOM TEXT" and schedules 1003, which places the next overlay near the bottom.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class MessageHandler extends Handler {
    final MActivity activity;

    MessageHandler(MActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                Bitmap bitmap = activity.renderToBitmap(activity.textPreview);
                if (bitmap != null) {
                    // A mutable copy is made, so the overlay and the top preview hold a bitmap
                    // separate from the one renderToBitmap returned.
                    Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), true);
                    activity.currentOverlay = new ImageOverlayView(activity, bitmap1);
                    activity.currentOverlay.setTextInfo(activity.textPreview.getText(), activity.textPreview.getBorderColor(), activity.textPreview.getFillColor());
                    activity.canvasLayout.addView(activity.currentOverlay);
                    activity.previewPanel.setVisibility(View.VISIBLE);
                    activity.topPreview.setBitmap(bitmap1);
                } else {
                    // No bitmap yet: try the same message again later, up to maxRetries times
                    if (activity.retryCount < activity.maxRetries) {
                        activity.retryCount++;
                        activity.messageHandler.sendEmptyMessageDelayed(msg.what, 500);
                    } else {
                        // Giving up resets the counter, so the next request starts with its full
                        // number of retries.
                        activity.retryCount = 0;
                    }
                }
                break;
            case 1002:
                Bitmap b2 = activity.renderToBitmap(activity.textPreview);
                if (b2 != null) {
                    Bitmap bitmap1 = b2.copy(b2.getConfig(), true);
                    // The top anchor is the canvas's top edge plus 30 dp, centred horizontally.
                    // For example, a canvas at y=100 with dpToPx(30)=90 gives y=190.
                    int y = (int) activity.canvasLayout.getY() + (int) activity.dpToPx(30);
                    activity.currentOverlay = new ImageOverlayView(activity, bitmap1, activity.canvasLayout.getWidth() / 2, y);
                    activity.currentOverlay.setTextInfo(activity.textPreview.getText(), activity.textPreview.getBorderColor(), activity.textPreview.getFillColor());
                    activity.canvasLayout.addView(activity.currentOverlay);
                    // Message 1003 renders the preview again after this text change, so the second
                    // overlay shows the new text.
                    activity.textPreview.setText("BOTTOM TEXT");
                    activity.messageHandler.sendEmptyMessageDelayed(1003, 500);
                } else {
                    // retryCount is shared with the other cases and with RetryHandler and is not
                    // reset on success. For example, 1003 inherits whatever count 1002 used.
                    if (activity.retryCount < activity.maxRetries) {
                        activity.retryCount++;
                        activity.messageHandler.sendEmptyMessageDelayed(msg.what, 500);
                    } else {
                        activity.retryCount = 0;
                    }
                }
                break;
            case 1003:
                Bitmap b3 = activity.renderToBitmap(activity.textPreview);
                if (b3 != null) {
                    Bitmap bitmap1 = b3.copy(b3.getConfig(), true);
                    // The bottom anchor is the canvas's bottom edge minus 30 dp. For example,
                    // y=100, height=800 and dpToPx(30)=90 give 810.
                    int h = (int) (activity.canvasLayout.getY() + activity.canvasLayout.getHeight()) - (int) activity.dpToPx(30);
                    activity.currentOverlay = new ImageOverlayView(activity, bitmap1, activity.canvasLayout.getWidth() / 2, h);
                    activity.currentOverlay.setTextInfo(activity.textPreview.getText(), activity.textPreview.getBorderColor(), activity.textPreview.getFillColor());
                    activity.canvasLayout.addView(activity.currentOverlay);
                } else {
                    if (activity.retryCount < activity.maxRetries) {
                        activity.retryCount++;
                        activity.messageHandler.sendEmptyMessageDelayed(msg.what, 500);
                    } else {
                        activity.retryCount = 0;
                    }
                }
                break;
        }
    }
}
