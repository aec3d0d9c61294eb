package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;

/**
 * Loads one sticker off the main thread, caches it under its grid position and shows it.
 */
class ImageLoadTask extends AsyncTask {
	final StickerGridAdapter2 adapter;
	ImageView imageView;
	String path;
	int position;

	ImageLoadTask(StickerGridAdapter2 adapter, ImageView img, String path, int pos) {
		this.adapter = adapter;
		this.imageView = img;
		this.path = path;
		position = pos;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return TextAlign.loadSticker(adapter.context, path);
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result != null) {
			adapter.bitmapCache.put(position, result);
			imageView.setImageBitmap((Bitmap) result);
		}
	}
}
