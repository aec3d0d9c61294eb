/*
 * A tap looks up the row's message and stores its text and its joined emojis in MessageAdapter's
 * static selection fields, which every adapter instance shares.
 */
package com.jalrorex.ui.custom;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
	final MessageAdapter adapter;

	MessageClickListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	// The row's view id is its position (MessageAdapter.getView).
	@Override
	public void onClick(View view) {
		EmojiMessage message = adapter.getMessage(view.getId());
		MessageAdapter.selectedText = message.text;
		MessageAdapter.selectedSticker = EmojiLists.joinEmojis(message.emojis);
	}
}
