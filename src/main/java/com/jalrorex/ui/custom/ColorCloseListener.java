/*
 * A click handler that hides its colour list by setting it GONE; nothing else changes.
 */
package com.jalrorex.ui.custom;

import android.view.View;

class ColorCloseListener implements View.OnClickListener {
	final ColorListView colorListView;

	ColorCloseListener(ColorListView colorListView) {
		this.colorListView = colorListView;
	}

	@Override
	public void onClick(View view) {
		colorListView.setVisibility(View.GONE);
	}
}
