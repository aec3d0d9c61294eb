/*
 * Stores the tapped thumbnail's cached bitmap and title in ThumbnailAdapter's static fields, where
 * later code reads the current choice.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.view.View;

class ThumbnailClickListener implements View.OnClickListener {

    final ThumbnailAdapter adapter;

    ThumbnailClickListener(ThumbnailAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The position is the view id set in ThumbnailAdapter.getView.
     */
    public void onClick(View view) {
        int pos = view.getId();
        ThumbnailAdapter.currentBitmap = (Bitmap) adapter.bitmapCache.get(pos);
        ThumbnailAdapter.currentTitle = adapter.getItemAt(pos).title;
    }
}
