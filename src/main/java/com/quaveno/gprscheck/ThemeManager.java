/*
 * Copies the btn and back colour resources into static fields, which read zero until getThemes
 * runs.
 */
package com.quaveno.gprscheck;

import android.content.Context;

public class ThemeManager {

	public static int btn, back;

	public static void getThemes(Context context) {
		btn = context.getResources().getColor(R.color.btn);
		back = context.getResources().getColor(R.color.back);
	}
}
