package com.talroza.dosbox.util;

/**
 * Values shared across the app.
 */
public class Global {
	/**
	 * Screen density, set by whatever hosts the GUI; 1 until then.
	 */
	public static float _Mobile_density = 1;
}
