/*
 * Lets the user pick one of three operator panels, saves that choice with a query code and number
 * in shared preferences, and closes. init sizes the panels and wires three click handlers that
 * each set type, code and number, plus a confirm button that saves them. fresh reads the saved
 * type and replays the matching panel's click to reselect it. onResume and onRestart call fresh
 * again, and onPause always finishes the activity, first opening Board when MainActivity.firstRUN
 * is set.
 */
package com.quaveno.gprscheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.domob.android.ads.AdView;

public class Welcome extends Activity{

	private Button confirmButton;
	private String id = "YOUR_DOMOB_PLACEMENT_ID";
	private int width;
	private LinearLayout uni, cm, dx;
	/**
	 * Each panel's click sets its own flag and clears the other two, so at most one flag is true.
	 */
	private boolean cmB = false, uniB = false, dxB = false;
	private String type,CM,UNI,DX, number, code;
	private RelativeLayout rl;
	private boolean check = false;
	@Override
	public void onCreate(Bundle  savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		rl = (RelativeLayout)getLayoutInflater().inflate(R.layout.welcome, null);
		WallCheak.getInstance(this);
		// WallCheak.getInstance is called before isWall and wall are read; without a wall the
		// wallpaper theme is used instead of a background drawable.
		if(!WallCheak.isWall){
			setTheme(android.R.style.Theme_Wallpaper);
		}else{
			rl.setBackgroundDrawable(WallCheak.wall);
		}
		setContentView(rl);
		init();
		// Must follow init, which assigns confirmButton.
		setTheme();
	}
	
	@Override
	protected void onPause() {
		// Leaving this screen in any way closes it; on a first run Board is opened in its place.
		if (MainActivity.firstRUN) {
			startActivity(new Intent(this, Board.class));
		}
		finish();
		super.onPause();
	}

	private void setTheme() {
		ThemeManager.getThemes(Welcome.this);
		confirmButton.setBackgroundColor(ThemeManager.btn);
		ThemeManager.getThemes(Welcome.this);
		rl.setBackgroundColor(ThemeManager.back);
	}
	
	private void init() {

		ActivityManager.getInstance().addActivity(this);
		width = getWindowManager().getDefaultDisplay().getWidth();
		uni = findViewById(R.id.welcomeLinearLayout_uni);
		cm  = findViewById(R.id.welcomeLinearLayout_cm);
		dx  = findViewById(R.id.welcomeLinearLayout_dx);
		
		// Each panel gets the full display width and a height of width/2.5, so a 720-pixel-wide
		// display gives 720x288 panels.
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) uni.getLayoutParams();
		l.width = width;
		l.height = (int)(width/2.5);
		uni.setLayoutParams(l);
		RelativeLayout.LayoutParams l1 = (RelativeLayout.LayoutParams) cm.getLayoutParams();
		l1.width = width;
		l1.height = (int)(width/2.5);
		cm.setLayoutParams(l1);
		RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams) dx.getLayoutParams();
		l2.width = width;
		l2.height = (int)(width/2.5);
		dx.setLayoutParams(l2);
		CM  = getResources().getString(R.string.cm);
		UNI = getResources().getString(R.string.uni);
		DX  = getResources().getString(R.string.dx);
        
		fresh();
		
		uni.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				uniB = true;
				uni.setBackgroundResource(R.drawable.gloud_toast_bk);
				type = UNI;
				code = "流量";
				number = "10010";
				// Clearing the other flags and backgrounds keeps only one panel highlighted.
				if (cmB) {
					cmB = false;
					cm.setBackgroundResource(0);
				}
				if (dxB) {
					dxB = false;
					dx.setBackgroundResource(0);
				}
			}
		});
		
		cm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cmB = true;
				cm.setBackgroundResource(R.drawable.gloud_toast_bk);
				type = CM;
				code = "cxll";
				number = "10086";
				if (uniB) {
					uniB = false;
					uni.setBackgroundResource(0);
				}
				if (dxB) {
					dxB = false;
					dx.setBackgroundResource(0);
				}
			}
		});
		
		dx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dxB = true;
				dx.setBackgroundResource(R.drawable.gloud_toast_bk);
				type = DX;
				code = "101";
				number = "10000";
				if (uniB) {
					uniB = false;
					uni.setBackgroundResource(0);
				}
				if (cmB) {
					cmB = false;
					cm.setBackgroundResource(0);
				}
			}
		});
		
		confirmButton = findViewById(R.id.welcomeButton);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// fresh defaults type to an empty string, so an empty type means no choice was
				// made; code and number stay null until a panel is clicked.
				if (!type.equals("") && code != null && number != null) {
					
					MySharedPreferences.getPreference(Welcome.this).argE.putString("type", type);
					MySharedPreferences.getPreference(Welcome.this).argE.putString("code", code);
					MySharedPreferences.getPreference(Welcome.this).argE.putString("number", number);
					// commit writes all three keys before MainActivity.type is updated and the
					// screen closes.
					MySharedPreferences.getPreference(Welcome.this).argE.commit();
					
					MainActivity.type = type;
					finish_();
				}else{
					Toast.makeText(Welcome.this, "请选择您的网络运营商", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		addAd();
	}
	
	private void finish_() {
		finish();
	}

	private void fresh(){
		// With nothing saved, type is an empty string, which matches none of the three names and
		// selects no panel.
		check = MySharedPreferences.getPreference(this).arg.getBoolean("send_at_start", false);
		type = MySharedPreferences.getPreference(this).arg.getString("type", "");
		if (type.equals("中国移动")) {
			// performClick runs the panel's listener, restoring its highlight, code and number as
			// if the user had tapped it.
			cm.performClick();
		}else {
			if (type.equals("中国联通")) {
				uni.performClick();
			}else {
				if (type.equals("中国电信")) {
					dx.performClick();
				}
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		fresh();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		fresh();
	}

	private void addAd() {
		
		LinearLayout linear = findViewById(R.id.welcomeLinearLayout_adv);
		AdView add = new AdView(this, 
				"YOUR_DOMOB_PUBLISHER_ID", id);  
		add.setAdSize("FLEXIBLE_BANNER");
		add.setRefreshable(true);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(Welcome.this, "感谢您的支持！", Toast.LENGTH_SHORT).show();
			}
		});
		// The banner fills the container's width and takes its own height.
		linear.addView(add, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}
}
