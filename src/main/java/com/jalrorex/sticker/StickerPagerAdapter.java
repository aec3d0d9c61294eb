/*
 * Serves one SectionFragment per entry of the static SampleSGridActivity.stickerCategories;
 * getCount reads its size on each call, so the list must be filled before the pager asks.
 */
package com.jalrorex.sticker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One SectionFragment page per entry of SampleSGridActivity.stickerCategories.
 */
class StickerPagerAdapter extends FragmentPagerAdapter {

    StickerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SectionFragment();
        // The index travels in the arguments bundle so that a fragment recreated by the system
        // keeps it.
        Bundle args = new Bundle();
        args.putInt("section_number", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return SampleSGridActivity.stickerCategories.size();
    }
}
