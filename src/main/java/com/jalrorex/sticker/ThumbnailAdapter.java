/*
 * Fills a grid with thumbnail cells from items. Position 0 is a text-only cell. Every other
 * position shows the bitmap stored in bitmapCache, or starts a ThumbnailTask, which gets the
 * adapter, the image view and the position as a string. Each cell gets its position as its view id
 * and a ThumbnailClickListener bound to this adapter.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import stickochat.chat.stickers.R;

public class ThumbnailAdapter extends BaseAdapter {

    ArrayList items;
    Activity context;
    HashMap bitmapCache;
    public static Bitmap currentBitmap;
    public static String currentTitle;

    public ThumbnailItem getItemAt(int id) {

        return (ThumbnailItem) items.get(id);
    }

    public int getCount() {

        return items.size();
    }

    public Object getItem(int pos) {

        return getItemAt(pos);
    }

    public long getItemId(int pos) {

        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater liv = (LayoutInflater) this.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = liv.inflate(R.layout.duggu_s_item, null);
        }
        ThumbnailItem currentItem = (ThumbnailItem) items.get(pos);
        ImageView img = (ImageView) convertView.findViewById(R.id.m_image);

        TextView text = (TextView) convertView.findViewById(R.id.m_text);

        // Visibility is reset on every call because convertView may be a reused position-0 cell
        // whose text is shown and image hidden.
        text.setVisibility(View.GONE);
        img.setVisibility(View.VISIBLE);
        if (pos != 0) {

            // pos is boxed to an Integer key, so entries must be stored under Integer keys to be
            // found.
            if (bitmapCache.get(pos) == null) {
                // The position goes to the task as a string; position 3 becomes "3".
                new ThumbnailTask(ThumbnailAdapter.this, img, pos + "").execute("");
            } else {
                img.setImageBitmap((Bitmap) bitmapCache.get(pos));
            }
        } else {
            text.setVisibility(View.VISIBLE);
            img.setVisibility(View.INVISIBLE);
        }
        convertView.setId(pos);
        // A new listener is made on every getView, replacing whatever a reused view had.
        convertView.setOnClickListener(new ThumbnailClickListener(ThumbnailAdapter.this));

        return convertView;
    }
}
