/*
 * Opens SActivity with a tapped sticker: the adapter maps the position to a sticker path,
 * TextAlign.loadSticker decodes it and SActivity.withBitmap builds the intent.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.TextAlign;

/**
 * Hands the tapped sticker of a section grid to SActivity as a Base64 PNG.
 */
class SectionItemClickListener implements AdapterView.OnItemClickListener {

    final SectionFragment fragment;
    final StickerGridAdapter adapter;
    final int section;

    SectionItemClickListener(SectionFragment fragment, StickerGridAdapter adapter, int section) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.section = section;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The sticker is decoded on every tap on the calling thread, not taken from any cache.
        Bitmap bmp = TextAlign.loadSticker(fragment.getActivity(), adapter.getStickerAt(position));
        fragment.getActivity().startActivity(SActivity.withBitmap(fragment.getActivity(), bmp));
    }
}
