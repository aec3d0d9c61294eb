/*
 * Loads one sticker bitmap off the UI thread for StickerGridAdapter. onPreExecute clears the
 * image. doInBackground loads the sticker by name, adds a black shadow and caches the result under
 * position. onPostExecute shows it only if the view's tag still equals position.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;
import com.jalrorex.utils.StickerManager;

public class StickerImageTask extends AsyncTask {

    String path;
    ImageView imageView;
    int position;
    final StickerGridAdapter adapter;

    public StickerImageTask(StickerGridAdapter adapter, ImageView img, String path, int pos) {
        this.adapter = adapter;
        this.imageView = img;
        this.path = path;
        position = pos;
    }


    protected Bitmap loadBitmap(String... arg) {
        Bitmap bitmap = TextAlign.loadSticker(adapter.context, "" + path);
        // A null load is neither cached nor shown, so the view stays cleared and the next getView
        // for that position tries again.
        if (bitmap != null) {
            StickerManager stMan = StickerManager.getInstance(adapter.context);
            bitmap = stMan.drawShadow(bitmap, bitmap.getHeight(), bitmap.getWidth(), Color.BLACK, 3, 1.0f, 3f);
            // Runs on the background thread. android.util.LruCache methods are synchronized, so
            // this can overlap UI-thread reads.
            adapter.cache.put(position, bitmap);
        }

        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A recycled view that now shows another position keeps that position's sticker.
            if (Integer.valueOf(position).equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap();
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Clearing first stops a reused view from showing the previous position's sticker while
        // this one loads.
        imageView.setImageBitmap(null);
    }
}
