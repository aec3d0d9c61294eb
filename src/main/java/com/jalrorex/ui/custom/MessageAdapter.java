/*
 * Lists the greeting messages from EmojiLists.buildGreetingMessages, one row each. Each row shows
 * the joined emoji text in a TextView and the message text in a TempAdapterMain view with fixed
 * size, shadow and red colour. Every row gets its view id set to its position and a
 * MessageClickListener bound to this adapter.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class MessageAdapter extends BaseAdapter {
	Context appContext;
	/**
	 * Static, so one value is shared by every MessageAdapter instance in the process.
	 */
	public static String selectedText, selectedSticker;
	ArrayList messages;

	public MessageAdapter(Context ctx) {
		this.appContext = ctx;
		messages = EmojiLists.buildGreetingMessages();
	}

	public EmojiMessage getMessage(int pos) {
		return (EmojiMessage )messages.get(pos);
	}

	@Override
	public int getCount() {

		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) appContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled row is used as is, and every field below is set again, so nothing from
			// its previous position stays visible.
			view = inflater.inflate(R.layout.duggu_sms_item, null);
		}

		EmojiMessage message = (EmojiMessage) messages.get(position);
		TextView textView = (TextView) view.findViewById(R.id.textview);
		textView.setText(EmojiLists.joinEmojis(message.emojis));
		TempAdapterMain tempAdapter = (TempAdapterMain) view
				.findViewById(R.id.my_temp);
		tempAdapter.setSize(20);
		tempAdapter.setShadow(2, 3, 3, Color.WHITE);
		tempAdapter.setColor(Color.RED);
		tempAdapter.setText(message.text);
		view.setId(position);

		view.setOnClickListener(new MessageClickListener(this));
		return view;
	}
}
