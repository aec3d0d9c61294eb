/*
 * Keeps the selected action-bar navigation item in step with the owning StickoCoverFlow's
 * ViewPager, using the page position directly as the tab index.
 */
package com.jalrorex.ui.custom;

import android.support.v4.view.ViewPager;

class CoverFlowPageListener extends ViewPager.SimpleOnPageChangeListener {
     final StickoCoverFlow flow;

	CoverFlowPageListener(StickoCoverFlow flow) {
		this.flow=flow;
	}

	@Override
	public void onPageSelected(int pos) {
		System.out.println(flow.actionBar.getTabCount()+" setSelectedNavigationItem "+pos);
		flow.actionBar.setSelectedNavigationItem(pos);
	}
}
