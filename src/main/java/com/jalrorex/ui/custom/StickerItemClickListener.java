/*
 * Turns a tap in the sticker grid into a Bitmap and passes it to the fragment's SActivity through
 * onStickerSelected. The list's first StickerItem decides the source, as in
 * CoverFlowFragment.showStickers. For native_emoji the tapped row's text view is snapshotted; for
 * other types the sticker path at the tapped position is loaded through TextAlign.loadSticker.
 */
package com.jalrorex.ui.custom;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrorex.sticker.StickerItem;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final CoverFlowFragment fragment;
    final ArrayList stickerItems;

    StickerItemClickListener(CoverFlowFragment frag, ArrayList stickerItems) {
        this.fragment = frag;
        this.stickerItems = stickerItems;
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int pos, long id) {

        Bitmap image = null;
        if (((StickerItem) stickerItems.get(0)).type.equals("native_emoji")) {
            TextView text = (TextView) view.findViewById(R.id.my_textview);
            text.setDrawingCacheEnabled(true);
            text.buildDrawingCache();
            Bitmap bm = text.getDrawingCache();
            // The drawing cache belongs to the view and may be rebuilt or freed, so a mutable copy
            // with the same config is passed on instead.
            image = bm.copy(bm.getConfig(), true);
        } else {
            String bmPath = (String) ((StickerItem) stickerItems.get(0)).stickers.get(pos);
            image = TextAlign.loadSticker(fragment.context, bmPath);
        }

        fragment.activity.onStickerSelected(image);
    }
}
