/*
 * Reads the main categories from StickerManager and builds one pager page and one action-bar tab
 * per page. It also starts the chat-head service and a StickerLoader thread. Tab i and page i
 * always mean the same thing: index 0 is the category, and index i is group i-1.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.jalrorex.utils.ChatHeadService;
import com.jalrorex.utils.StickerManager;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

/**
 * The home screen and the sticker picker. Page 0 lists the main categories; when "page_index" is
 * given, pages 1..n show the groups of that category. Tabs and pages stay in step both ways.
 */
public class SGridActivity extends FragmentActivity implements ActionBar.TabListener {

    SGridPagerAdapter pagerAdapter;
    ViewPager viewPager;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.images);

        StickerManager stickerManager = StickerManager.getInstance(this);
        String action = getIntent().getAction();
        // The launching intent's action string is stored as the selected package; an intent
        // without an action stores an empty string.
        stickerManager.setSelectedPackage(action == null ? "" : action);
        if (stickerManager.isChatHeadEnabled(this)) {
            startService(new Intent(this, ChatHeadService.class));
        }

        ArrayList categories = stickerManager.getMainCategories();
        // Example: page_index 2 for a category with 4 groups gives count 5, page 0 plus 4 group
        // pages; without the extra, pageIndex is 0 and count is 1. The category is read either
        // way, so getMainCategories must not be empty.
        boolean showGroups = getIntent().hasExtra("page_index");
        int pageIndex = getIntent().getIntExtra("page_index", 0);
        StickerCategory category = (StickerCategory) categories.get(pageIndex);
        int count = showGroups ? category.stickers.size() + 1 : 1;

        pagerAdapter = new SGridPagerAdapter(getSupportFragmentManager(), pageIndex, count, categories);

        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // The pager is set before any tab is added because adding the first tab selects it, which
        // calls onTabSelected and so uses viewPager.
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new GridTabPageListener(SGridActivity.this, actionBar));

        actionBar.addTab(actionBar.newTab().setIcon(category.icon).setTabListener(SGridActivity.this));
        for (int i = 1; i < count; i++) {
            actionBar.addTab(actionBar.newTab().setIcon(((StickerGroup) category.stickers.get(i - 1)).icon).setTabListener(
                    SGridActivity.this
            ));
        }
        if (showGroups) {
            // Opening from a category jumps straight to its first group instead of the category
            // page.
            viewPager.setCurrentItem(1);
        }

        new Thread(new StickerLoader(this)).start();
    }

    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

        viewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }
}
