/*
 * Backs the text list with TextMessage rows and binds each row to a recycled cell that holds an
 * image, a progress bar and six TempAdapterMain word views. The constructor and fillWith decide
 * the rows: either a fixed phrase list or 25 copies of one string. getView shows the progress bar,
 * splits the row's text into words for the holder to lay out and bind, and then reveals the cell
 * through ShowItemRunnable 500 ms later.
 */
package com.jalrorex.text;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import stickochat.chat.stickers.R;

public class TextItemAdapter extends BaseAdapter {

	private ArrayList messages;
	Context context;
	/**
	 * Keyed by position. clear() empties it, but fillWith does not.
	 */
	private HashMap imageCache = new HashMap();
	private Random random = new Random();

	public TextItemAdapter(Context context, String action, boolean first_time) {
		this.context = context;
		this.messages = new ArrayList();
		// An empty action selects the fixed list of 51 phrases, in which the block from "Bye
		// Bye..." to "I Gonna Miss You" repeats. Duplicates are separate rows, so a row is
		// identified by its position, not its text.
		if (action.equals("")) {
			messages.add(new TextMessage("Wowww...Great.."));
			messages.add(new TextMessage("I like It.."));
			messages.add(new TextMessage("Just Awesome.."));
			messages.add(new TextMessage("Wonderfull"));
			messages.add(new TextMessage("Sexyyy.."));
			messages.add(new TextMessage("Just Beautiful"));
			messages.add(new TextMessage("Lovely.."));
			messages.add(new TextMessage("Must Watch"));
			messages.add(new TextMessage("Yo Babyy.."));
			messages.add(new TextMessage("Hii.. there?"));
			messages.add(new TextMessage("Hey What's Up?"));
			messages.add(new TextMessage("What A Joke?"));
			messages.add(new TextMessage("What's Up Buddy?"));
			messages.add(new TextMessage("How Are You?"));
			messages.add(new TextMessage("Lets Go To Party"));
			messages.add(new TextMessage("Good Morning!"));
			messages.add(new TextMessage("Good Night!"));
			messages.add(new TextMessage("OMG!!"));
			messages.add(new TextMessage("Whats the Plan?"));
			messages.add(new TextMessage("Happy Holidays"));
			messages.add(new TextMessage("Happy Weekend"));
			messages.add(new TextMessage("Saturday Night"));
			messages.add(new TextMessage("Thank You"));
			messages.add(new TextMessage("Bye Bye..."));
			messages.add(new TextMessage("LOL"));
			messages.add(new TextMessage("BRB"));
			messages.add(new TextMessage("I Like To Party"));
			messages.add(new TextMessage("WTF?!"));
			messages.add(new TextMessage("Pleaseee.."));
			messages.add(new TextMessage("Sorryy.."));
			messages.add(new TextMessage("I Miss You"));
			messages.add(new TextMessage("I Gonna Miss You"));
			messages.add(new TextMessage("Bye Bye..."));
			messages.add(new TextMessage("LOL"));
			messages.add(new TextMessage("BRB"));
			messages.add(new TextMessage("I Like To Party"));
			messages.add(new TextMessage("WTF?!"));
			messages.add(new TextMessage("Pleaseee.."));
			messages.add(new TextMessage("Sorryy.."));
			messages.add(new TextMessage("I Miss You"));
			messages.add(new TextMessage("I Gonna Miss You"));
			messages.add(new TextMessage("Bye Bye..."));
			messages.add(new TextMessage("LOL"));
			messages.add(new TextMessage("BRB"));
			messages.add(new TextMessage("I Like To Party"));
			messages.add(new TextMessage("WTF?!"));
			messages.add(new TextMessage("Pleaseee.."));
			messages.add(new TextMessage("Sorryy.."));
			messages.add(new TextMessage("I Miss You"));
			messages.add(new TextMessage("I Gonna Miss You"));
			messages.add(new TextMessage("Bye Bye..."));
		} else {
			// Any other action becomes 25 identical rows; for example, action "Hi" makes every row
			// show "Hi".
			for (int it = 0; it < 25; it++) {
				messages.add(new TextMessage(action));
			}
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when position is outside 0 to getCount()-1, as getMessage
	 * does.
	 */
	public String getText(int position) {
		return ((TextMessage) messages.get(position)).text;
	}

	/**
	 * Empties both the rows and the cache and notifies the list, leaving zero rows until fillWith
	 * is called.
	 */
	public void clear() {
		this.imageCache.clear();
		this.messages.clear();
		notifyDataSetChanged();
	}

	/**
	 * Replaces the rows with 25 copies of data, the same count as the constructor's non-empty
	 * branch, and notifies the list so it redraws.
	 */
	public void fillWith(String data) {
		messages.clear();
		for (int it = 0; it < 25; it++) {
			messages.add(new TextMessage(data));
		}
		notifyDataSetChanged();
	}

	public TextMessage getMessage(int position) {
		return ((TextMessage) messages.get(position));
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextViewHolder holder;
		// A new cell builds its holder once. The six word views are added in m_text1 to m_text6
		// order, the holder is reset, and it is stored as the view's tag so recycled cells skip
		// the lookups.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.text_item, null);
			holder = new TextViewHolder(context);
			holder.image = (ImageView) convertView
					.findViewById(R.id.text_image);
			holder.progress = (ProgressBar) convertView
					.findViewById(R.id.progress);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.m_container);
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text1));
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text2));
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text3));
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text4));
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text5));
			holder.textViews.add((TempAdapterMain) convertView
					.findViewById(R.id.m_text6));
			holder.reset();
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		// Hiding the content and showing the spinner keeps the previous row's words out of sight
		// while a recycled cell is rebound.
		holder.container.setVisibility(View.INVISIBLE);
		holder.image.setVisibility(View.INVISIBLE);
		holder.progress.setVisibility(View.VISIBLE);

		String text = ((TextMessage) messages.get(position)).text;
		// The text is split on single spaces, so "Good Morning!" gives the two words "Good" and
		// "Morning!". Two spaces in a row would add an empty word between them.
		holder.words = text.split(" ");
		holder.layoutWords();
		holder.bind(position, text);
		if (imageCache.get(position) == null) {
		}
		// ShowItemRunnable receives this adapter and the holder, and it runs on the UI thread 500
		// ms after the post.
		holder.container.postDelayed(new ShowItemRunnable(this, holder), 500);

		return convertView;
	}
}
