/*
 * Turns the tapped text cell into a sticker by rendering the cell's drawing cache and passing a
 * copy to the host activity.
 */
package com.jalrorex.ui.custom;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class TextItemClickListener implements AdapterView.OnItemClickListener {
	final TextArtView textArtView;

	TextItemClickListener(TextArtView textArtView) {
		this.textArtView = textArtView;
	}

	@Override
	public void onItemClick(AdapterView adapter, View view, int pos, long id) {
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bm = view.getDrawingCache();
		// A mutable copy is kept because the cache is released when it is disabled on the next
		// line.
		Bitmap image = bm.copy(bm.getConfig(), true);
		view.setDrawingCacheEnabled(false);
		textArtView.activity.onStickerSelected(image);
	}
}
