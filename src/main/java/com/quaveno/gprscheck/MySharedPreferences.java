/*
 * Lazily created singleton wrapping the default shared preferences and one editor taken from them;
 * callers read through arg, write through argE and commit themselves.
 */
package com.quaveno.gprscheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {

	private static MySharedPreferences preference;
	public SharedPreferences arg;
	public SharedPreferences.Editor argE;

	private MySharedPreferences(Context context) {
		arg = PreferenceManager.getDefaultSharedPreferences(context);
		argE = arg.edit();
	}

	public static MySharedPreferences getPreference(Context context) {
		if (preference == null) {
			// The application context keeps the static field from holding the first caller's
			// activity.
			preference = new MySharedPreferences(context.getApplicationContext());
		}
		return preference;
	}
}
