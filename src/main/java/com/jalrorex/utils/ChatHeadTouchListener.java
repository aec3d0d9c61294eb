/*
 * Lets the user drag the floating chat head by changing the service's shared layout parameters.
 */
package com.jalrorex.utils;

import android.view.MotionEvent;
import android.view.View;

class ChatHeadTouchListener implements View.OnTouchListener {
	final ChatHeadService service;
	private int initialX, initialY;
	private float initialTouchX, initialTouchY;

	ChatHeadTouchListener(ChatHeadService service) {
		this.service = service;
	}

	// Dragging moves the head; a touch that hardly moved is a tap and opens the dialog.
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// On down, the listener records the window position and the raw screen touch point;
			// each move adds the finger's offset from that point.
			initialX = service.layoutParams.x;
			initialY = service.layoutParams.y;
			initialTouchX = event.getRawX();
			initialTouchY = event.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// For example, if x started at 100 and the finger moved from 300 to 340, x becomes
			// 140. Raw coordinates are used because the view itself moves under the finger.
			service.layoutParams.x = initialX + (int) (event.getRawX() - initialTouchX);
			service.layoutParams.y = initialY + (int) (event.getRawY() - initialTouchY);
			service.windowManager.updateViewLayout(service.chatHeadView, service.layoutParams);
			return true;
		case MotionEvent.ACTION_UP:
			if (Math.abs(event.getRawX() - initialTouchX) < 10
					&& Math.abs(event.getRawY() - initialTouchY) < 10) {
				service.dialog.show();
			}
			return true;
		}
		return false;
	}
}
