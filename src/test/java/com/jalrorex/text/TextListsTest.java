/*
 * Drives the text-art grid activity and the custom row adapters under Robolectric and checks what
 * their rows show. The grid takes its input text from the intent action. The helpers open it and
 * pull one word view out of a row's view holder. The tests then read text, visibility and colours,
 * advance the main looper so delayed work runs, and tap rows to check the result handed back.
 */
package com.jalrorex.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.jalrorex.ui.TempAdapterMain;
import com.jalrorex.ui.custom.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class TextListsTest {
	Context app = RuntimeEnvironment.getApplication();

	/**
	 * The text goes in as the intent action, not an extra; setup() takes the activity through
	 * create, start and resume so the list has rows before it is queried.
	 */
	ListView open(String action) {
		Activity a = Robolectric.buildActivity(TextGridActivity.class, new Intent(action)).setup().get();
		return a.findViewById(R.id.mm_grid);
	}

	/**
	 * Reads the holder stored as the row's tag, so it works only on rows built by the grid's
	 * adapter; i picks one word slot of that row.
	 */
	TempAdapterMain word(View row, int i) {
		return (TempAdapterMain) ((TextViewHolder) row.getTag()).textViews.get(i);
	}

	@Test
	public void listsTwentyFiveStyledRenderings() {
		ListView list = open("Hi big world");
		// A three-word input gives 25 rows, while an empty action or a plain intent gives 51.
		assertEquals(25, list.getCount());
		View row = list.getChildAt(0);
		TextViewHolder h = (TextViewHolder) row.getTag();
		assertEquals("big", word(row, 1).getText());
		// Only three words were typed, so slot 3 is hidden.
		assertEquals(View.GONE, word(row, 3).getVisibility());
		assertEquals(View.INVISIBLE, h.container.getVisibility());
		// The container starts invisible and shows only after delayed main-looper work, which 500
		// ms is enough to run.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, h.container.getVisibility());
		assertEquals(View.GONE, h.progress.getVisibility());
		HashSet styles = new HashSet();
		for (int i = 0; i < 25; i++) {
			// Each row is built fresh with no recycled view; 25 distinct fill/border pairs prove
			// that no two rows share a style.
			View r = list.getAdapter().getView(i, null, list);
			styles.add(word(r, 0).getFillColor() + "/" + word(r, 0).getBorderColor());
		}
		assertEquals(25, styles.size());
		assertEquals(51, open("").getCount());
		Activity plain = Robolectric.buildActivity(TextGridActivity.class).setup().get();
		assertEquals(51, ((ListView) plain.findViewById(R.id.mm_grid)).getCount());
	}

	@Test
	public void tapReturnsThePicture() {
		ListView list = open("Hello");
		Activity a = (Activity) list.getContext();
		// Clears the static field first, so the non-null check proves this tap set it.
		TextGridActivity.previewBitmap = null;
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertNotNull(TextGridActivity.previewBitmap);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void messageRowsAndTap() {
		MessageAdapter adapter = new MessageAdapter(app);
		View row = adapter.getView(5, null, null);
		String heart = new String(Character.toChars(0x1F494));
		assertEquals(heart + heart, ((TextView) row.findViewById(R.id.textview)).getText().toString());
		assertEquals("You broke my heart..", ((TempAdapterMain) row.findViewById(R.id.my_temp)).getText());
		row.performClick();
		assertEquals("You broke my heart..", MessageAdapter.selectedText);
		assertEquals(heart + heart, MessageAdapter.selectedSticker);
	}

	@Test
	public void emojiAndColourRows() {
		String smile = new String(Character.toChars(128522));
		View viral = new ViralSmsAdapter(app).getView(0, null, null);
		assertEquals(smile, ((TextView) viral.findViewById(R.id.my_textview)).getText().toString());
		View emoji = new EmojiTextAdapter(app, new ArrayList(Arrays.asList(128522))).getView(0, null, null);
		assertEquals(smile, ((TextView) emoji.findViewById(R.id.my_textview)).getText().toString());
		assertEquals(0, new DrawableAdapter(app).getCount());
		// Both values of the flag must give the same colour at position 2.
		for (boolean bg : new boolean[] {false, true}) {
			View colour = new ColorAdapter(app, bg).getView(2, null, null).findViewById(R.id.color_view);
			assertEquals(0xff000000, ((ColorDrawable) colour.getBackground()).getColor());
		}
	}
}
