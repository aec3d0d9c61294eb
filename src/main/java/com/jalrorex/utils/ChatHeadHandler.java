/*
 * Message 1000 refreshes the chat head and reposts itself every second; message 1001 cancels that
 * loop, then removes the head view from the window.
 */
package com.jalrorex.utils;

import android.os.Handler;
import android.os.Message;

class ChatHeadHandler extends Handler {
	final ChatHeadService service;

	ChatHeadHandler(ChatHeadService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			service.refreshChatHead();
			sendEmptyMessageDelayed(1000, 1000);
			break;
		case 1001:
			removeMessages(1000);
			service.windowManager.removeView(service.chatHeadView);
			break;
		}
	}
}
