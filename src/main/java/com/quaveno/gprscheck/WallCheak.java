/*
 * The first getInstance call reads the current wallpaper into static fields; later calls return
 * the cached instance, so a wallpaper changed afterwards is not picked up.
 */
package com.quaveno.gprscheck;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class WallCheak {

	private static WallCheak instance;
	public static boolean isWall;
	public static Drawable wall;

	private WallCheak(Context context) {
		wall = WallpaperManager.getInstance(context).getDrawable();
		isWall = wall != null;
	}

	public static WallCheak getInstance(Context context) {
		if (instance == null) {
			instance = new WallCheak(context);
		}
		return instance;
	}
}
