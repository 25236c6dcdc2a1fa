/*
 * Robolectric tests click through the real screens and check saved preferences, toasts, view
 * backgrounds and sent SMS. Each test begins with cleared preferences and goes through
 * MainActivity, which starts the next screen and finishes, so open builds whatever screen was last
 * started.
 */
package com.quaveno.gprscheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GprsCheckTest {

	private MySharedPreferences preferences;

	@Before
	public void clearPreferences() {
		preferences = MySharedPreferences.getPreference(RuntimeEnvironment.getApplication());
		preferences.argE.clear().commit();
	}

	/**
	 * Takes the next intent started from the given activity, loads its target class by name and
	 * runs create, start and resume with it; if nothing was started the intent is null and this
	 * throws.
	 */
	static ActivityController<? extends Activity> open(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	/**
	 * Putting null for type removes the key, so MainActivity reads the empty default and opens
	 * Welcome.
	 */
	private Activity start(String type) throws Exception {
		preferences.argE.putString("type", type).commit();
		return open(Robolectric.setupActivity(MainActivity.class)).get();
	}

	private void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void opensWelcomeWithNothingSavedElseBoard() throws Exception {
		assertTrue(start(null) instanceof Welcome);
		assertTrue(start("中国移动") instanceof Board);
	}

	@Test
	public void confirmNeedsACarrierAndSavesTheLastPicked() throws Exception {
		Activity welcome = start(null);
		click(welcome, R.id.welcomeButton);
		assertEquals("请选择您的网络运营商", ShadowToast.getTextOfLatestToast());
		click(welcome, R.id.welcomeLinearLayout_cm);
		// The second pick replaces the first, so the values saved below belong to 中国联通.
		click(welcome, R.id.welcomeLinearLayout_uni);
		click(welcome, R.id.welcomeButton);
		assertEquals("中国联通 流量 10010", preferences.arg.getString("type", "") + " "
				+ preferences.arg.getString("code", "") + " " + preferences.arg.getString("number", ""));
		assertEquals("中国联通", MainActivity.type);
		assertNull(welcome.findViewById(R.id.welcomeLinearLayout_cm).getBackground());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void leavingWelcomeOpensBoardOnFirstRunOnly() throws Exception {
		// With nothing saved MainActivity sets firstRUN; pausing Welcome must then start Board or
		// open would fail.
		ActivityController<? extends Activity> welcome = open(Robolectric.setupActivity(MainActivity.class));
		Activity board = open(welcome.pause().get()).get();
		click(board, R.id.boardButton_select);
		// Board.onCreate cleared firstRUN, so pausing this second Welcome starts nothing.
		assertNull(shadowOf(open(board).pause().get()).getNextStartedActivity());
	}

	@Test
	public void savedCarrierIsPreselected() throws Exception {
		Activity board = start("中国电信");
		click(board, R.id.boardButton_select);
		assertNotNull(open(board).get().findViewById(R.id.welcomeLinearLayout_dx).getBackground());
	}

	@Test
	public void tappingTheAdThanks() throws Exception {
		((ViewGroup) start(null).findViewById(R.id.welcomeLinearLayout_adv)).getChildAt(0).performClick();
		assertEquals("感谢您的支持！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void querySendsTheSavedCodeOnceANumberIsSaved() throws Exception {
		Activity board = start("中国移动");
		// No number is saved yet, so query falls back to select and starts Welcome.
		click(board, R.id.boardButton_query);
		assertTrue(open(board).get() instanceof Welcome);
		// Board rereads preferences on every query click, so values saved after it was created
		// still apply.
		preferences.argE.putString("code", "cxll").putString("number", "10086").commit();
		click(board, R.id.boardButton_query);
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10086 cxll", sms.getDestinationAddress() + " " + sms.getText());
		// Sending the PendingIntent with a result code broadcasts the sent action; idling the main
		// looper delivers it to Board's receiver, whose toast depends on that code.
		sms.getSentIntent().send(board, SmsManager.RESULT_ERROR_RADIO_OFF, null);
		ShadowLooper.idleMainLooper();
		assertEquals("发送失败，处于飞行模式", ShadowToast.getTextOfLatestToast());
		sms.getSentIntent().send(board, Activity.RESULT_OK, null);
		ShadowLooper.idleMainLooper();
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
	}
}
