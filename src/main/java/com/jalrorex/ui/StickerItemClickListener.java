/*
 * When a list item is tapped, hides the top panel and sets the symbol text view to the string
 * EmojiLists.toEmojiString builds from the item's Integer. It then renders that view into its
 * drawing cache and adds a copy of the cached bitmap to the canvas as a new overlay.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.EmojiLists;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final MActivity activity;
    StickerItemClickListener(MActivity mActivity) {
        this.activity = mActivity;
    }
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.topPanel.setVisibility(View.GONE);
        activity.symbolTextView.setText(EmojiLists.toEmojiString((Integer)activity.symbolAdapter.items.get(position)));
        activity.symbolTextView.setDrawingCacheEnabled(true);
        activity.symbolTextView.buildDrawingCache();
        Bitmap temp = activity.symbolTextView.getDrawingCache();
        // The copy separates the overlay's bitmap from the view's drawing cache.
        Bitmap bitmap = temp.copy(temp.getConfig(), true);
        ImageOverlayView imageOverlayView = new ImageOverlayView(activity, bitmap);
        activity.canvasLayout.addView(imageOverlayView);
    }
}
