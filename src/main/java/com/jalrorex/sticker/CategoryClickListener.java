package com.jalrorex.sticker;

import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.m.MemeGridAdapter;
import com.jalrorex.ui.custom.EmojiTextAdapter;

/**
 * Selects the tapped category of the top bar and shows its stickers in stickerGrid.
 */
class CategoryClickListener implements AdapterView.OnItemClickListener {

    final CategoryAdapter owner;

    CategoryClickListener(CategoryAdapter owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selected = position;
        owner.notifyDataSetChanged();
        StickerItem item = owner.getCategory(owner.selected);
        owner.imageAdapter = new StickerGridAdapter(owner.activity, item.stickers);
        if (item.type.equals("meme_image")) {
            owner.stickerGrid.setAdapter(new MemeGridAdapter(owner.activity));
        } else if (item.type.equals("native_emoji")) {
            owner.stickerGrid.setAdapter(new EmojiTextAdapter(owner.activity, item.textItems));
        } else {
            owner.stickerGrid.setAdapter(owner.imageAdapter);
        }
    }
}
