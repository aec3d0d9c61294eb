/*
 * Hosts a list of text items that TextItemAdapter builds from the launching intent's action, and
 * TextClickListener handles taps. A missing action becomes an empty string, which makes the
 * adapter use its built-in phrase list instead of repeating the action text.
 */
package com.jalrorex.text;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.jalrorex.ui.TabItem;

import stickochat.chat.stickers.R;

public class TextGridActivity extends Activity {

	public static int REQUEST_CODE_FIRST = 1001;

	public static int REQUEST_CODE_SECOND = 1002;

	ListView listView;
	public int flags;
	String action = "";
	boolean handled = false;
	private SharedPreferences prefs;
	TextItemAdapter adapter;
	/**
	 * These shared statics are set when the class loads, with defaultTab created by the static
	 * block below.
	 */
	public static TabItem defaultTab;
	public static Bitmap previewBitmap;
	static {
		defaultTab = new TabItem(1, "");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent().getAction();
		setContentView(R.layout.text_grid);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		listView = (ListView) findViewById(R.id.mm_grid);
		action = getIntent().getAction() == null ? "" : getIntent().getAction();
		flags = getIntent().getFlags();
		handled = false;

		// The third argument is true exactly when the action is empty.
		adapter = new TextItemAdapter(this, action, action.equals(""));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TextClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
