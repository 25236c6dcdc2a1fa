/*
 * Walks the window of whatever screen MainActivity opens for the current preferences and prints
 * every TextView's text in depth-first order.
 */
package com.quaveno.gprscheck;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: runs MainActivity and prints the texts of the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		print(GprsCheckTest.open(Robolectric.setupActivity(MainActivity.class)).get().getWindow().getDecorView());
	}

	private static void print(View view) {
		// A TextView is printed before any of its children, so output is in pre-order.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		// The instanceof test sits in the loop condition, so a leaf view skips the loop without a
		// cast.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
