/*
 * Lays out and styles the rows of one text cell: layoutWords spreads words over the textViews
 * rows, and bind picks colours, shadow, size and typeface from position and text.
 */
package com.jalrorex.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;

public class TextViewHolder {

	private static int[] fillColors = { 0xffffffff, 0xffffeb3b, 0xffff4081,
			0xff00e5ff, 0xff76ff03 };
	private static int[] borderColors = { 0xff000000, 0xffd50000, 0xff2962ff,
			0xff6200ea, 0xff1b5e20 };
	private static Typeface[] typefaces = { Typeface.DEFAULT,
			Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE };

	Context context;
	public ImageView image;
	public ProgressBar progress;
	public RelativeLayout container;
	public ArrayList textViews = new ArrayList();
	public String[] words = new String[0];

	public TextViewHolder(Context context) {
		this.context = context;
	}

	/**
	 * Empties and hides every row; layoutWords calls it first so that rows left from a longer
	 * earlier word list disappear.
	 */
	public void reset() {
		for (int i = 0; i < textViews.size(); i++) {
			TempAdapterMain view = (TempAdapterMain) textViews.get(i);
			view.setText("");
			view.setVisibility(View.GONE);
		}
	}

	// One word on each line; words beyond the last view share the last line.
	public void layoutWords() {
		reset();
		for (int i = 0; i < words.length; i++) {
			// Example with two rows and the words "a", "b", "c": row 0 gets "a" and row 1 gets
			// "b", then "c" is appended to row 1 as "b c". textViews must hold at least one row
			// whenever words is not empty.
			int line = Math.min(i, textViews.size() - 1);
			TempAdapterMain view = (TempAdapterMain) textViews.get(line);
			view.setText(line < i ? view.getText() + " " + words[i] : words[i]);
			view.setVisibility(View.VISIBLE);
		}
	}

	// Fill colour changes every row, border colour every five rows: 25 different renderings.
	public void bind(int position, String text) {
		// Example for position 7: fill index 2, border index 1, shadow offsets 2 and typeface
		// index 3; text longer than 12 characters gets size 24, otherwise 32.
		int fill = fillColors[position % fillColors.length];
		int border = borderColors[(position / fillColors.length) % borderColors.length];
		int size = text.length() > 12 ? 24 : 32;
		for (int i = 0; i < textViews.size(); i++) {
			TempAdapterMain view = (TempAdapterMain) textViews.get(i);
			view.setColor(fill);
			view.setShadow(2, 1 + position % 3, 1 + position % 3, border);
			view.setSize(size);
			view.setTextType(typefaces[position % typefaces.length]);
		}
	}
}
