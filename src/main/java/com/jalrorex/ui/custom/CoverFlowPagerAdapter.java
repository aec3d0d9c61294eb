/*
 * Holds the category list and the index of the chosen category. The page count is the size of that
 * category's stickers list, and each page is a new CoverFlowFragment built from the index, the
 * page position and the same list. setGroup only stores a new index.
 */
package com.jalrorex.ui.custom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.ui.SActivity;

import java.util.ArrayList;

/**
 * One page per sticker group of the selected category.
 */
public class CoverFlowPagerAdapter extends FragmentStatePagerAdapter {

	private SActivity activity;
	private ArrayList groups;
	private int selectedGroup;

	public CoverFlowPagerAdapter(SActivity activity, FragmentManager fm, ArrayList groups, int selectedGroup) {
		super(fm);
		this.activity = activity;
		this.groups = groups;
		this.selectedGroup = selectedGroup;
	}

	public void setGroup(int selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	@Override
	public Fragment getItem(int position) {
		return CoverFlowFragment.newInstance(selectedGroup, position, groups, activity);
	}

	@Override
	public int getCount() {
		// Every element of groups must be a StickerCategory, or this cast throws.
		return ((StickerCategory) groups.get(selectedGroup)).stickers.size();
	}
}
