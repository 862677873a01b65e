/*
 * Callback that receives a touch action, pointer id and coordinates.
 */
package com.talroza.doxbox.gtGUI.Event;

public interface gtOnTouchListener {
	void OnTouch(String action, int id, float x,float y);
}
