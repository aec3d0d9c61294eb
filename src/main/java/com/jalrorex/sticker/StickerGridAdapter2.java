/*
 * Supplies a grid of image-only cells, one per string in items, and reuses recycled cell views.
 * Bitmaps are looked up in bitmapCache by position. A miss starts an ImageLoadTask that is given
 * this adapter, the cell's ImageView, the item string and the position.
 */
package com.jalrorex.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import stickochat.chat.stickers.R;

public class StickerGridAdapter2 extends BaseAdapter {
	Context context;
	private ArrayList items;
	/**
	 * Keyed by the boxed Integer position rather than by the item string, so two positions holding
	 * the same string are cached separately.
	 */
	HashMap bitmapCache = new HashMap();

	public StickerGridAdapter2(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	public String getItemText(int position) {
		return (String) items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.custom_s_item, null);
		}

		final String item = (String) items.get(position);
		final ImageView image = (ImageView) convertView
				.findViewById(R.id.m_image);
		TextView text = (TextView) convertView.findViewById(R.id.m_text);
		// The shared layout's text view stays hidden; only the image is shown.
		text.setVisibility(View.GONE);
		image.setVisibility(View.VISIBLE);
		if (bitmapCache.get(position) == null) {
			new ImageLoadTask(this, image, item, position)
					.execute(new String[] { "" });
		} else {
			image.setImageBitmap((Bitmap) bitmapCache.get(position));
		}
		return convertView;
	}
}
