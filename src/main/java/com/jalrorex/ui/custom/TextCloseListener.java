/*
 * A click handler that sets its text art panel GONE and does nothing else.
 */
package com.jalrorex.ui.custom;

import android.view.View;

class TextCloseListener implements View.OnClickListener {
	final TextArtView textArtView;

	TextCloseListener(TextArtView textArtView) {
		this.textArtView = textArtView;
	}

	@Override
	public void onClick(View view) {
		textArtView.setVisibility(View.GONE);
	}
}
