/*
 * Main screen that sends the saved query code by SMS to the saved number, or opens Welcome when no
 * number is stored. A receiver for the sent action is registered in onCreate and removed in
 * onDestroy, so send results are heard only while this screen exists.
 */
package com.quaveno.gprscheck;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;

public class Board extends Activity{

	private static final String SENT = "com.quaveno.gprscheck.SMS_SENT";
	private mBroadCastReceiver receiver = new mBroadCastReceiver();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.board);
		// Ends the first run that MainActivity flagged when no carrier type was saved.
		MainActivity.firstRUN = false;
		registerReceiver(receiver, new IntentFilter(SENT));
	}

	public void select(View v) {
		startActivity(new Intent(this, Welcome.class));
	}

	public void query(View v) {
		MySharedPreferences preference = MySharedPreferences.getPreference(this);
		String number = preference.arg.getString("number", "");
		// An empty saved number means no carrier was confirmed, so the picker opens instead of
		// sending.
		if (number.equals("")) {
			select(v);
		}else{
			PendingIntent sent = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
			SmsManager.getDefault().sendTextMessage(number, null, preference.arg.getString("code", ""), sent, null);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
