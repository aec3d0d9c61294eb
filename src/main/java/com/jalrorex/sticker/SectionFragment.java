/*
 * Shows one category's stickers in a grid. It reads section_number from the fragment's arguments
 * and uses it as an index into SampleSGridActivity.stickerCategories. Taps go to
 * SectionItemClickListener, which gets the adapter and that index.
 */
package com.jalrorex.sticker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import stickochat.chat.stickers.R;

public class SectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_section_dummy, container, false);
        Bundle args = getArguments();

        // getArguments is null if none were set, and getInt returns 0 when the key is missing.
        int sectionNum = args.getInt("section_number");

        GridView gridView = (GridView) rootView.findViewById(R.id.sticker_grid);

        StickerGridAdapter imageAdapter = new StickerGridAdapter(getActivity(), ((StickerItem) SampleSGridActivity.stickerCategories.get(sectionNum)).stickers);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new SectionItemClickListener(SectionFragment.this, imageAdapter, sectionNum));

        return rootView;
    }
}
