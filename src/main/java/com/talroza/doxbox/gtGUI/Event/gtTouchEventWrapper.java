/*
 * String constants naming touch actions, passed as the first argument of gtGuiManager.CallOnTouch.
 */
package com.talroza.doxbox.gtGUI.Event;

/**
 * Touch actions. Buttons compare them with ==, so callers pass these constants.
 */
public class gtTouchEventWrapper {
	public static final String ACTION_DOWN = "ACTION_DOWN";
	public static final String ACTION_UP = "ACTION_UP";
}
