/*
 * Backs an AdapterView with image rows, one per drawable resource id in drawableIds, and reuses a
 * recycled row view when one is offered.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import stickochat.chat.stickers.R;

public class DrawableAdapter extends BaseAdapter {
	Context ctx;
	/**
	 * Starts as an empty array, so getCount is 0 and getDrawable throws for any position while it
	 * stays empty.
	 */
	private int[] drawableIds = new int[0];

	public DrawableAdapter(Context applicationContext) {
		this.ctx = applicationContext;
	}

	public Integer getDrawable(int pos) {
		return drawableIds[pos];
	}

	@Override
	public int getCount() {

		return drawableIds.length;
	}

	@Override
	public Object getItem(int position) {
		return getDrawable(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent the row is inflated unattached, and the AdapterView adds it
			// itself.
			view = inflater.inflate(R.layout.sticko_sms_item, null);
		}

		ImageView imageView = (ImageView) view
				.findViewById(R.id.my_imageview);
		imageView.setImageResource(drawableIds[position]);
		// The row's own id records its position.
		view.setId(position);
		return view;
	}

}
