/*
 * Backs a list of category icons. Each cell inflates category_list_item, or reuses the view it is
 * given, and shows the CategoryItem's icon resource in its image view.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class CategoryAdapter2 extends BaseAdapter {

    private ArrayList categories;
    Activity activity;

    public CategoryAdapter2(Activity activity, ArrayList categories) {

        this.categories = categories;
        this.activity = activity;
    }

    public CategoryItem getCategory(int pos) {

        // Every element of categories must be a CategoryItem, or this cast throws.
        return (CategoryItem) categories.get(pos);
    }

    public int getCount() {

        return categories.size();
    }

    public Object getItem(int pos) {

        return getCategory(pos);
    }

    public long getItemId(int pos) {

        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater liv = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = liv.inflate(R.layout.category_list_item, null);
        }
        CategoryItem currentItem = getCategory(pos);
        ImageView img = (ImageView) convertView.findViewById(R.id.m_image);
        img.setImageResource(currentItem.icon);
        // Sets the cell view's id to its position, so a tapped view carries its index.
        convertView.setId(pos);

        return convertView;
    }
}
