package com.testing.unittesting;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;

/**
 * Loads the sticker at the given path into the box's image; the box starts no other while loading.
 */
class StickTask extends AsyncTask {
	final StickoBox box;
	final ImageView imageView;

	StickTask(StickoBox box, ImageView imageView) {
		this.box = box;
		this.imageView = imageView;
	}

	@Override
	protected void onPreExecute() {
		box.loading = true;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return TextAlign.loadSticker(box.getContext(), (String) params[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		imageView.setImageBitmap((Bitmap) result);
		box.loading = false;
	}
}
