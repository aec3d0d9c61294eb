/*
 * A click handler that dismisses the dialog held by its service.
 */
package com.jalrorex.utils;

import android.view.View;

class ChatHeadClickListener implements View.OnClickListener {
	final ChatHeadService service;

	ChatHeadClickListener(ChatHeadService service) {
		this.service = service;
	}

	@Override
	public void onClick(View view) {
		service.dialog.dismiss();
	}
}
