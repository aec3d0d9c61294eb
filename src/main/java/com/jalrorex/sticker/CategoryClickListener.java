package com.jalrorex.sticker;

import android.view.View;
import android.widget.AdapterView;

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
        owner.showCategory();
    }
}
