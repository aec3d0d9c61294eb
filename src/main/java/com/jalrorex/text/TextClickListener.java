/*
 * Draws the tapped cell into a bitmap of the cell's own size, leaves it in the static
 * TextGridActivity.previewBitmap and finishes with RESULT_OK; the caller reads the picture from
 * that field, not from an intent.
 */
package com.jalrorex.text;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;

class TextClickListener implements AdapterView.OnItemClickListener {
	final TextGridActivity activity;

	TextClickListener(TextGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		TextGridActivity.previewBitmap = bitmap;
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
