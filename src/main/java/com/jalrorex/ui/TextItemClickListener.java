/*
 * When a caption is tapped, renders its text in the activity's caption font into a bitmap and
 * hides the bottom panel. It then adds the bitmap to the canvas as an overlay whose textItem is a
 * TabItem holding that caption.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.TextAlign;

class TextItemClickListener implements AdapterView.OnItemClickListener {
    final MActivity activity;
    TextItemClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String text = activity.captionAdapter.getCaption(position);
        // The ""+text concatenation turns a null caption into the string "null" instead of passing
        // null.
        Bitmap bitmap = TextAlign.textToBitmap(activity.captionFont, ""+text);
        activity.bottomPanel.setVisibility(View.GONE);
        ImageOverlayView imageOverlayView =
                new ImageOverlayView(activity, bitmap);
        imageOverlayView.textItem = new TabItem(0, text);
        activity.canvasLayout.addView(imageOverlayView);
    }
}
