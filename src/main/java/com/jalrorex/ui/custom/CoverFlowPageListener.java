package com.jalrorex.ui.custom;

import android.support.v4.view.cl;

class CoverFlowPageListener extends cl {
     final StickoCoverFlow flow;

	CoverFlowPageListener(StickoCoverFlow flow) {
		this.flow=flow;
	}

	@Override
	public void a(int pos) {
		System.out.println(flow.actionBar.getTabCount()+" setSelectedNavigationItem "+pos);
		flow.actionBar.setSelectedNavigationItem(pos);
	}
}
