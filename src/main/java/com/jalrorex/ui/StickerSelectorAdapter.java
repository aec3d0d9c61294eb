/*
 * Builds rows for SActivity's sticker list from MainItem entries. Each row inflates crop_selector
 * and shows the item's icon in iv_icon and its name in tv_name.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class StickerSelectorAdapter extends ArrayAdapter {
    private ArrayList items;
    private LayoutInflater inflater;
    final SActivity activity;

    public StickerSelectorAdapter(SActivity sActivity,Context context, ArrayList itemsList) {
        super(context, R.layout.crop_selector, itemsList);
        this.activity = sActivity;
        items = itemsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row passed in for reuse is kept instead of being inflated again. Its icon and name are
        // rewritten below, so every shown row matches its position.
        if (view == null) {
            view = inflater.inflate(R.layout.crop_selector, null);
        }
        // Entries come from the list passed to the constructor, and each must be a MainItem or
        // null, or the cast throws.
        MainItem item = (MainItem) items.get(position);

        if (item != null) {
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.name);
        } else {
            view = null;
        }

        return view;
    }
}
