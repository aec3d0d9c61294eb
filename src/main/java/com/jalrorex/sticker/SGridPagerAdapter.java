package com.jalrorex.sticker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of SGridActivity: page 0 is the category list, the others the groups of category
 * appIndex.
 */
class SGridPagerAdapter extends FragmentPagerAdapter {

    int appIndex;
    int count;
    ArrayList categories;

    SGridPagerAdapter(FragmentManager fm, int appIndex, int count, ArrayList categories) {
        super(fm);
        this.appIndex = appIndex;
        this.count = count;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int page) {
        return StickerTabFragment.newInstance(appIndex, page, categories);
    }

    @Override
    public int getCount() {
        return count;
    }
}
