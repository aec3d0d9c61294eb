/*
 * Turns a tap in CategoryAdapter's sticker grid into a bitmap. It then either finishes the
 * activity with RESULT_OK or opens SActivity with that bitmap. For a native_emoji category the
 * bitmap is copied from the tapped cell's text view; for other categories the sticker is loaded by
 * name.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.TextAlign;
import com.jalrorex.utils.StickerManager;

import stickochat.chat.stickers.R;

class StickerItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryAdapter owner;

    StickerItemClickListener(CategoryAdapter owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Bitmap bmp = null;

        if (((StickerItem) owner.categories.get(owner.selected)).type.equals("native_emoji")) {

            TextView tv = (TextView) view.findViewById(R.id.my_textview);

            // The drawing cache bitmap belongs to the view and can be rebuilt or freed with it, so
            // a mutable copy is taken.
            tv.setDrawingCacheEnabled(true);
            tv.buildDrawingCache();
            Bitmap temp = tv.getDrawingCache();
            bmp = temp.copy(temp.getConfig(), true);

        } else {
            // position indexes the stickers list of the category at owner.selected.
            bmp = TextAlign.loadSticker(owner.activity,
                    (String) ((StickerItem) owner.categories.get(owner.selected)).stickers.get(position));

        }

        StickerManager stickerManager = StickerManager.getInstance(owner.activity);
        String packagecheck = stickerManager.getSelectedPackage();
        // On the get_sticker path the activity finishes with RESULT_OK and no data Intent, and bmp
        // is not used.
        if (packagecheck != null && packagecheck.equals("get_sticker")) {
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        } else {

            owner.activity.startActivity(SActivity.withBitmap(owner.activity, bmp));
        }
    }
}
