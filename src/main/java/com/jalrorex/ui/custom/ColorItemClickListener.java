/*
 * Sets the host activity's background to the colour at the tapped row's index in
 * ColorAdapter.colors, so the rows and that array must line up.
 */
package com.jalrorex.ui.custom;

import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
	final ColorListView colorListView;

	ColorItemClickListener(ColorListView colorListView) {
		this.colorListView = colorListView;
	}

	@Override
	public void onItemClick(AdapterView adapter, View view, int pos, long id) {
		colorListView.activity.setBGColor(ColorAdapter.colors[pos]);
	}
}
