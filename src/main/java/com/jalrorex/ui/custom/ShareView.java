package com.jalrorex.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalrorex.sticker.ShareAdapter;
import com.jalrorex.ui.SActivity;
import com.testing.unittesting.ShareTarget;

import java.util.ArrayList;
import java.util.List;

import stickochat.chat.stickers.R;

public class ShareView extends LinearLayout {

	private Context context;
	private RecyclerView shareList;
	private SActivity activity;
	private ShareAdapter adapter;

	public ShareView(Context context) {
		super(context);
		this.context = context;
	}

	public ShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	// Moves higher-priority targets in front of position i, then continues with the next position.
	private void sortByPriority(ArrayList targets, int i) {
		// Set when a move happens; the recursive call made after the move has already handled the
		// rest, so the step to i + 1 below is skipped. Example with priorities [1, 3, 2]: at i=0,
		// 3 moves to the front, giving [3, 1, 2]; the repeat at i=0 finds nothing higher, so i=1
		// runs and moves 2 ahead of 1, giving [3, 2, 1]. An empty or one-element list returns
		// unchanged. Each move and each position adds a stack frame, so recursion depth grows with
		// list size.
		boolean hasInnerSwaps = false;
		for (int j = i + 1; j < targets.size(); j++) {
			ShareTarget first = (ShareTarget) targets.get(i);
			ShareTarget second = (ShareTarget) targets.get(j);
			// Strict comparison, so equal priorities never trigger a move.
			if (first.priority < second.priority) {
				ShareTarget newFirst = (ShareTarget) targets.remove(j);
				targets.add(i, newFirst);
				hasInnerSwaps = true;
				sortByPriority(targets, i);
				break;
			}
		}
		if (!hasInnerSwaps && i < targets.size() - 1) {
			sortByPriority(targets, i + 1);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		((Activity) context).getLayoutInflater().inflate(R.layout.share_view, this);
		// Must be found here because setActivity binds the adapter to this list.
		shareList = (RecyclerView) this.findViewById(R.id.hor_list);
	}

	public void setActivity(SActivity activity) {
		this.activity = activity;

		String type = "image/*";
		PackageManager pm = context.getPackageManager();
		Intent share = new Intent();
		share.setAction(android.content.Intent.ACTION_SEND);
		share.setType(type);
		// An empty result gives an empty target list and an empty adapter.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(share, 0);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		ArrayList<ShareTarget> targets = new ArrayList<ShareTarget>();
		for (int i = 0; i < resInfo.size(); i++) {
			ResolveInfo ri = resInfo.get(i);
			ShareTarget target = new ShareTarget(ri, preferences, ri.activityInfo.packageName);
			targets.add(target);
		}
		// Sorted before the adapter is built, so the adapter receives the targets highest priority
		// first.
		sortByPriority(targets, 0);

		adapter = new ShareAdapter(targets, pm, this.activity);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity,
				LinearLayoutManager.HORIZONTAL, false);
		shareList.setLayoutManager(layoutManager);
		shareList.setAdapter(adapter);
	}
}
