/*
 * Keeps an ActionBar's tab selection in step with a ViewPager. When a page is selected, the
 * navigation item at the same index is selected.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class GridTabPageListener extends ViewPager.SimpleOnPageChangeListener {

    final SGridActivity activity;
    final ActionBar bar;

    GridTabPageListener(SGridActivity activity, ActionBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onPageSelected(int position) {

        bar.setSelectedNavigationItem(position);
    }
}
