package com.jalrorex.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.TextAlign;

import java.io.ByteArrayOutputStream;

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
        Bitmap bmp = TextAlign.loadSticker(fragment.getActivity(), adapter.getStickerAt(position));

        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bas);
        Intent data = new Intent("");
        data.putExtra("bitmap", Base64.encodeToString(bas.toByteArray(), 0));
        data.setClass(fragment.getActivity(), SActivity.class);
        fragment.getActivity().startActivity(data);
    }
}
