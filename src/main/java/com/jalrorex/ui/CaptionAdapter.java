/*
 * Lists the caption texts of the greeting messages from EmojiLists, each text once and in
 * first-seen order.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalrorex.ui.custom.EmojiLists;
import com.jalrorex.ui.custom.EmojiMessage;

import java.util.ArrayList;

public class CaptionAdapter extends ArrayAdapter {
    public CaptionAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
        ArrayList messages = EmojiLists.buildGreetingMessages();
        for (int i = 0; i < messages.size(); i++) {
            String text = ((EmojiMessage) messages.get(i)).text;
            // A string equal to one already added is dropped, so the first occurrence keeps its
            // place.
            if (getPosition(text) < 0) {
                add(text);
            }
        }
    }

    public String getCaption(int position) {
        return (String) getItem(position);
    }
}
