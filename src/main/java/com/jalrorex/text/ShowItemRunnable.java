/*
 * Switches a TextViewHolder from loading to loaded by showing its container and hiding its
 * progress bar; because it touches views, it must run on the main thread.
 */
package com.jalrorex.text;

import android.view.View;

class ShowItemRunnable implements Runnable {
	final TextItemAdapter adapter;
	final TextViewHolder holder;

	ShowItemRunnable(TextItemAdapter adapter, TextViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.container.setVisibility(View.VISIBLE);
		holder.progress.setVisibility(View.GONE);
	}
}
