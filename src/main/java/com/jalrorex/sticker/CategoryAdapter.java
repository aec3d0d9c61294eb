/*
 * Drives a two-grid sticker picker: a top grid of category cells and a lower grid showing the
 * selected category's content. The constructor takes one sub-group of a StickerCategory as its
 * category list, fills the lower grid through showCategory, and attaches click listeners to both
 * grids. selected is the index of the current category. StickerItemClickListener reads categories,
 * selected and activity straight from this adapter to resolve a tap. getView paints each category
 * cell, marks the selected one in red and gives the first four positions fixed highlight colours.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrorex.m.MemeGridAdapter;
import com.jalrorex.ui.custom.EmojiLists;
import com.jalrorex.ui.custom.EmojiTextAdapter;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class CategoryAdapter extends BaseAdapter {

    ArrayList categories;
    Activity activity;
    StickerGridAdapter imageAdapter;
    public GridView stickerGrid, categoryGrid;
    private StickerCategory groups;
    /**
     * Index into categories of the category shown in stickerGrid. showCategory and getView read
     * it, and StickerItemClickListener reads it to find which list a tapped sticker belongs to.
     */
    int selected = 0;
    /**
     * Has four entries, for positions 0 to 3. getView indexes this array by the cell's position
     * when that cell's category is native_emoji.
     */
    private Integer[] emojiCodes = {0x1F60E, 0x1F48F, 0x1F450, 0x1F37B};

    public CategoryAdapter(GridView categoryGrid, GridView stickerGrid, Activity activity, StickerCategory stickerGroup, int sub) {
        this.categoryGrid = categoryGrid;
        this.stickerGrid = stickerGrid;
        groups = stickerGroup;
        // Each element of stickers must be a StickerGroup, and each element of its items list a
        // StickerItem. sub picks which group's items become the category cells.
        categories = ((StickerGroup) groups.stickers.get(sub)).items;
        selected = 0;
        this.activity = activity;
        System.out.println("yes here ");
        this.stickerGrid.setNumColumns(3);
        // showCategory reads categories, selected and activity, so it must run after they are
        // assigned.
        showCategory();

        // StickerItemClickListener gets this adapter so it can read the current categories and
        // selection at tap time, not at construction.
        this.stickerGrid.setOnItemClickListener(new StickerItemClickListener(CategoryAdapter.this));
        this.categoryGrid.setOnItemClickListener(new CategoryClickListener(CategoryAdapter.this));
    }

    void showCategory() {
        // The selected category's type chooses the grid adapter. meme_image uses MemeGridAdapter,
        // native_emoji uses EmojiTextAdapter, and any other type uses imageAdapter. imageAdapter is
        // built in all three cases. type must not be null.
        if (((StickerItem) categories.get(selected)).type.equals("meme_image")) {
            System.out.println("yes here 0");
            imageAdapter = new StickerGridAdapter(activity, ((StickerItem) categories.get(selected)).stickers);
            this.stickerGrid.setAdapter(new MemeGridAdapter(activity));
        } else if (((StickerItem) categories.get(selected)).type.equals("native_emoji")) {
            System.out.println("yes here 1");
            imageAdapter = new StickerGridAdapter(activity, ((StickerItem) categories.get(selected)).stickers);
            this.stickerGrid.setAdapter(new EmojiTextAdapter(activity, ((StickerItem) categories.get(selected)).textItems));
            this.stickerGrid.setNumColumns(3);
        } else {
            System.out.println("yes here 2");
            imageAdapter = new StickerGridAdapter(activity, ((StickerItem) categories.get(selected)).stickers);
            this.stickerGrid.setAdapter(imageAdapter);
        }
    }

    public StickerItem getCategory(int pos) {

        // Casts the raw list element, so any element that is not a StickerItem throws
        // ClassCastException here.
        return (StickerItem) categories.get(pos);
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

    /**
     * Builds or reuses a category cell. A native_emoji category shows an emoji string and hides
     * the image. Any other category shows its icon resource and hides the text.
     */
    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater liv = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = liv.inflate(R.layout.sticker_cat_top_bar_item, null);
        }
        // Resets to transparent first because convertView may be a reused cell that was the
        // selected one before; without this the red mark would stay on the wrong cell.
        convertView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        if (selected == pos) {
            convertView.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_red_light));
        }
        StickerItem currentItem = getCategory(pos);
        ImageView img = (ImageView) convertView.findViewById(R.id.cat_icon);
        TextView txtView = (TextView) convertView.findViewById(R.id.my_textview);

        RelativeLayout rel = (RelativeLayout) convertView.findViewById(R.id.highlight);

        if (currentItem.type.equals("native_emoji")) {
            img.setVisibility(View.GONE);
            txtView.setVisibility(View.VISIBLE);
            // The text comes from emojiCodes[pos]. For example, a native_emoji category at
            // position 1 shows code point 0x1F48F.
            txtView.setText(EmojiLists.toEmojiString(emojiCodes[pos]));


        } else {

            img.setImageResource(currentItem.icon);
            img.setVisibility(View.VISIBLE);
            txtView.setVisibility(View.GONE);
        }

        // Colours the inner highlight layout by position: 0 green, 1 purple, 2 orange, 3 blue. For
        // example, position 5 falls to the default branch and is transparent.
        switch (pos) {
            case 0:

                rel.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_green_light));
                break;
            case 1:
                rel.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_purple));
                break;
            case 2:
                rel.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_orange_light));
                break;
            case 3:
                rel.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_blue_light));
                break;
            default:
                rel.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        }
        convertView.setId(pos);

        return convertView;
    }
}
