/*
 * Supplies sticker images to a grid by sticker name. getView reuses cells and tags each image with
 * its position. It then shows the bitmap cached for that position, or starts a StickerImageTask,
 * which loads the sticker, caches it under the position and shows it only if the tag still
 * matches. placeholder is static and so is shared by every instance.
 */
package com.jalrorex.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class StickerGridAdapter extends BaseAdapter {

    Context context;
    LruCache cache;
    private ArrayList stickers;
    public static Bitmap placeholder;

    public StickerGridAdapter(Context context, ArrayList stickers) {
        this.context = context;
        this.stickers = stickers;

        // The cache size is one eighth of the heap limit in KB. For example, a 256 MB limit gives
        // maxMemory 262144 and cacheSize 32768.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;
        cache = new StickerBitmapCache(StickerGridAdapter.this, cacheSize);
    }

    public String getStickerAt(int position) {

        return (String) stickers.get(position);
    }

    public void setStickers(ArrayList stickers) {

        this.stickers = stickers;
        notifyDataSetChanged();
        // Cache keys are positions, not names, so after the list changes old bitmaps would appear
        // at the wrong positions; evictAll drops them.
        cache.evictAll();
    }

    public int getCount() {

        return stickers.size();
    }

    public Object getItem(int pos) {

        return getStickerAt(pos);
    }

    public long getItemId(int pos) {

        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater liv = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = liv.inflate(R.layout.duggu_s_item, null);
        }
        String currentItem = (String) stickers.get(pos);
        ImageView img = (ImageView) convertView.findViewById(R.id.m_image);
        img.setVisibility(android.view.View.VISIBLE);
        // The tag lets a finished StickerImageTask check whether this view still shows the same
        // position.
        img.setTag(pos);
        // Each miss starts a new task, so two getView calls for the same position before it is
        // cached both load it.
        if (cache.get(pos) == null) {

            new StickerImageTask(this, img, currentItem, pos).execute("");
        } else {
            img.setImageBitmap((Bitmap) cache.get(pos));
        }

        return convertView;
    }
}
