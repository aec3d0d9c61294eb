/*
 * Selects the action bar tab whose index matches the page the pager settles on, so
 * SampleSGridActivity's tabs follow swipes.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class TabPageListener extends ViewPager.SimpleOnPageChangeListener {

    final SampleSGridActivity activity;
    final ActionBar bar;

    TabPageListener(SampleSGridActivity activity, ActionBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onPageSelected(int position) {

        bar.setSelectedNavigationItem(position);
    }
}
