/*
 * Tests the floating head service. The head is shown while the front task belongs to the chosen
 * package and hidden when the launcher is in front. It follows drags by the pointer's movement,
 * and a tap opens a sticker dialog that sends the picked sticker to the front package. Destroying
 * the service stops the polling and removes the head. The front task is faked through the shadow
 * ActivityManager, and the service rereads it on a timer, so tests advance the looper for it to
 * notice.
 */
package com.jalrorex.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import com.jalrorex.sticker.SGridActivity;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class ChatHeadTest {
	Application app = RuntimeEnvironment.getApplication();
	ServiceController<ChatHeadService> controller;
	ChatHeadService s;

	/**
	 * Replaces the running task list with one task whose top activity is in pkg.
	 */
	void front(String pkg) {
		RunningTaskInfo task = new RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setTasks(Arrays.asList(task));
	}

	void touch(int action, int x, int y) {
		s.chatHeadView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Before
	public void start() {
		// The front task is set before create so the service's first check already sees it.
		front("com.whatsapp");
		controller = Robolectric.buildService(ChatHeadService.class).create();
		s = controller.get();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void headShowsOnlyInFrontOfMessagingApps() {
		assertTrue(s.chatHeadView.isAttachedToWindow());
		assertEquals(View.VISIBLE, s.chatHeadView.getVisibility());
		assertEquals("com.whatsapp", s.currentPackage);
		front("com.android.launcher");
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, s.chatHeadView.getVisibility());
	}

	@Test
	public void dragMovesTapOpensDialogAndStickerIsSent() {
		// Dragging from (10,10) to (60,90) moves the head by (50,80); the asserted position
		// assumes the head started at 0,0, and a drag must not open the dialog.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_MOVE, 60, 90);
		touch(MotionEvent.ACTION_UP, 60, 90);
		assertEquals(50, s.layoutParams.x);
		assertEquals(80, s.layoutParams.y);
		assertFalse(s.dialog.isShowing());
		// A one-pixel movement still counts as a tap.
		touch(MotionEvent.ACTION_DOWN, 5, 5);
		touch(MotionEvent.ACTION_UP, 6, 5);
		assertTrue(s.dialog.isShowing());
		assertEquals(48, s.listView.getAdapter().getCount());
		// Picking sticker 0 sends it with ACTION_SEND to the front package and closes the dialog.
		s.listView.performItemClick(null, 0, 0);
		Intent sent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.whatsapp", sent.getPackage());
		assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertFalse(s.dialog.isShowing());
		s.dialog.show();
		s.contentView.findViewById(R.id.chat_head).performClick();
		assertFalse(s.dialog.isShowing());
	}

	@Test
	public void destroyStopsPollingAndRemovesHead() {
		controller.destroy();
		ShadowLooper.idleMainLooper();
		// Message 1000 is the polling message, and destroy must remove it along with the head's
		// window.
		assertFalse(s.handler.hasMessages(1000));
		assertFalse(s.chatHeadView.isAttachedToWindow());
	}

	@Test
	public void launcherLeavesServiceOff() {
		// Opening the sticker grid activity must not start the service.
		Robolectric.buildActivity(SGridActivity.class).setup();
		assertNull(shadowOf(app).getNextStartedService());
	}
}
