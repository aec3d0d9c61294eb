package com.jalrorex.m;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalrorex.ui.custom.EmojiLists;

import stickochat.chat.stickers.R;

/**
 * The meme images. A tap on a cell opens the meme editor with that image.
 */
public class MemeGridAdapter extends BaseAdapter {

    Activity activity;
    Integer[] memes;

    public MemeGridAdapter(Activity activity) {
        this.activity = activity;
        memes = EmojiLists.getMemeDrawableIds();
    }

    public int getCount() {

        return memes.length;
    }

    public Object getItem(int pos) {

        return memes[pos];
    }

    public long getItemId(int pos) {

        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater liv = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = liv.inflate(R.layout.duggu_s_item, null);
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.m_image);
        img.setImageResource(memes[pos]);
        // The cell's own listener takes the tap, so the grid's sticker listener never sees it.
        convertView.setId(pos);
        convertView.setOnClickListener(new MemeClickListener(MemeGridAdapter.this));

        return convertView;
    }
}
