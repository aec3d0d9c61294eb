package com.testing.unittesting;

import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

/**
 * An app that takes shared images. priority is kept in the preferences per package; higher
 * priorities are listed first.
 */
public class ShareTarget {

	private ResolveInfo info;
	private SharedPreferences preferences;
	public String packageName;
	public int priority;

	public ShareTarget(ResolveInfo info, SharedPreferences preferences, String packageName) {
		this.info = info;
		this.preferences = preferences;
		this.packageName = packageName;
		priority = preferences.getInt("priority_" + packageName, 0);
	}

	public ResolveInfo getAppInfo() {
		return info;
	}

	public void savePriority(int priority) {
		this.priority = priority;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("priority_" + packageName, priority);
		editor.commit();
	}
}
