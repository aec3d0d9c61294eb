/*
 * Drives a sticker browser that pairs ActionBar tabs with a ViewPager. setActivity loads the
 * categories from StickerManager, takes the host's ActionBar and pager, and calls selectGroup(0).
 * selectGroup installs a fresh CoverFlowPagerAdapter for the chosen category and rebuilds one tab
 * per entry in that category's stickers list. Selecting a tab moves the pager to the same index,
 * and setVisibility switches the ActionBar between tab and standard navigation. onFinishInflate
 * must run before setActivity, since setActivity looks up the pager in the inflated layout.
 */
package com.jalrorex.ui.custom;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.sticker.StickerGroup;
import com.jalrorex.ui.SActivity;
import com.jalrorex.utils.StickerManager;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class StickoCoverFlow extends LinearLayout implements
		ActionBar.TabListener {

	private Context context;
	private RecyclerView iconList;

	private CoverFlowAdapter iconAdapter;

	private SActivity activity;

	public ActionBar actionBar;
	ViewPager viewPager;
	CoverFlowPagerAdapter pagerAdapter;
	/**
	 * Index into groups of the category whose tabs and pages are shown.
	 */
	int selectedGroup = 0;

	public ArrayList<StickerCategory> groups = new ArrayList<StickerCategory>();

	public StickoCoverFlow(Context context) {
		super(context);
		this.context = context;
	}

	public StickoCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

	}

	/**
	 * Tab i carries the icon of stickers entry i, so a tab's position matches the pager page it
	 * selects. Throws if selectedGroup is not a valid index into groups, for example when groups
	 * is empty.
	 */
	public void addTabs() {
		actionBar.removeAllTabs();
		for (int i = 0; i < (groups.get(selectedGroup)).stickers
				.size(); i++) {
			actionBar
					.addTab(actionBar
							.newTab()
							.setIcon(
									((StickerGroup) (groups.get(selectedGroup)).stickers.get(i)).icon)
							.setTabListener(this));
			System.out.println((groups.get(selectedGroup)).stickers
					.size()
					+ " hkbansal " + i);
		}
	}

	public void selectGroup(int group) {
		actionBar.removeAllTabs();
		selectedGroup = group;
		// The new adapter is installed before the tabs are rebuilt, so any tab callback that moves
		// the pager already targets the new category's pages.
		pagerAdapter = new CoverFlowPagerAdapter(activity, activity.getSupportFragmentManager(), groups,
				selectedGroup);
		pagerAdapter.setGroup(selectedGroup);
		viewPager.setAdapter(pagerAdapter);
		viewPager.invalidate();
		addTabs();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		((Activity) context).getLayoutInflater().inflate(R.layout.sticko_cover_flow, this);

		iconList = (RecyclerView) this.findViewById(R.id.hor_list);
		// The adapter is given this view as well as the context.
		iconAdapter = new CoverFlowAdapter(context, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity,
				LinearLayoutManager.HORIZONTAL, false);
		iconList.setLayoutManager(layoutManager);
		iconList.setAdapter(iconAdapter);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		CoverFlowFragment.newInstance(selectedGroup, tab.getPosition(),
				groups, activity);
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// When the given tab is selected, switch to the corresponding page
		// in the ViewPager.
		viewPager.setCurrentItem(tab.getPosition());
		CoverFlowFragment.newInstance(selectedGroup, tab.getPosition(),
				groups, activity);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		System.out.println("hkb hereee onTabUnselected" + tab.getPosition());
	}

	public void setActivity(SActivity activity) {
		this.activity = activity;
		viewPager = (ViewPager) this.findViewById(R.id.pager);
		// Replaces the list with the manager's alternate categories; selectGroup(0) below needs it
		// to hold at least one entry.
		groups = StickerManager.getInstance(this.activity)
				.getAltCategories();
		// addTabs, selectGroup and setVisibility all dereference this field, so the host activity
		// must provide an ActionBar.
		actionBar = this.activity.getActionBar();

		viewPager = (ViewPager) this.findViewById(R.id.pager);

		viewPager.setOnPageChangeListener(new CoverFlowPageListener(this));

		// Runs last, after the pager, the categories and the ActionBar are in place, because it
		// uses all three.
		selectGroup(0);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		// Until setActivity has set actionBar, any call here throws NullPointerException.
		if (visibility == View.VISIBLE) {
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		} else {
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		}
	}
}
