/*
 * Holds one eagerly created shared list of activities; addActivity appends each one with no
 * duplicate or null check.
 */
package com.quaveno.gprscheck;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

public class ActivityManager {

	private static ActivityManager instance = new ActivityManager();
	private List<Activity> activities = new ArrayList<Activity>();

	public static ActivityManager getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
