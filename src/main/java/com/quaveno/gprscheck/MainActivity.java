/*
 * Launcher that routes by the saved carrier type: empty sets firstRUN and opens Welcome, anything
 * else opens Board, then it finishes so back never returns here.
 */
package com.quaveno.gprscheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity{

	public static boolean firstRUN;
	public static String type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = MySharedPreferences.getPreference(this).arg.getString("type", "");
		if (type.equals("")) {
			firstRUN = true;
			startActivity(new Intent(this, Welcome.class));
		}else{
			startActivity(new Intent(this, Board.class));
		}
		finish();
	}
}
