package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;

/**
 * Loads the picture of the item at a position (given as a string) off the main thread, caches it
 * under that position and shows it.
 */
class ThumbnailTask extends AsyncTask {

    final ThumbnailAdapter adapter;
    ImageView imageView;
    int position;

    ThumbnailTask(ThumbnailAdapter adapter, ImageView img, String pos) {
        this.adapter = adapter;
        this.imageView = img;
        position = Integer.parseInt(pos);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return TextAlign.loadSticker(adapter.context, adapter.getItemAt(position).path);
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result != null) {
            adapter.bitmapCache.put(position, result);
            imageView.setImageBitmap((Bitmap) result);
        }
    }
}
