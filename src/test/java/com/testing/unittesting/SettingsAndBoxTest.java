/*
 * Robolectric tests for two screens. The first checks that unticking the chat-head preference in
 * Settings stops ChatHeadService. The second checks that a StickoBox ignores a new image request
 * while one is still loading, and shows the first image once it finishes.
 */
package com.testing.unittesting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.widget.ImageView;
import com.jalrorex.utils.ChatHeadService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndBoxTest {

	@Test
	public void untickingStopsChatHead() {
		Settings a = Robolectric.setupActivity(Settings.class);
		CheckBoxPreference p = (CheckBoxPreference) a.findPreference("toggle_chat_head");
		assertTrue(p.isChecked());
		// The click at list position 0 toggles the first preference, which the assertion below
		// expects to be toggle_chat_head.
		a.getListView().performItemClick(null, 0, 0);
		assertFalse(p.isChecked());
		Intent stopped = shadowOf(a).getNextStoppedService();
		assertEquals(ChatHeadService.class.getName(), stopped.getComponent().getClassName());
	}

	@Test
	public void boxLoadsOneStickerAtATime() {
		Activity a = Robolectric.setupActivity(Activity.class);
		StickoBox box = new StickoBox(a, Robolectric.buildAttributeSet().build());
		box.onFinishInflate();
		ImageView image = box.findViewById(R.id.my_stick_image);
		// Running AsyncTask background work inline on the calling thread leaves only the result
		// callback pending on the main looper. So loading stays true until idleMainLooper runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		box.setImageBitmap("h/f1");
		assertTrue(box.loading);
		// Ignored while loading: it would clear the image.
		box.setImageBitmap("missing");
		// Idling the main looper delivers the loaded bitmap. Because the second call was ignored,
		// the image ends up with a drawable instead of being cleared.
		ShadowLooper.idleMainLooper();
		assertFalse(box.loading);
		assertNotNull(image.getDrawable());
	}
}
