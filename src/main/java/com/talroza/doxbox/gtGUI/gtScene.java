/*
 * A gtTouch that ignores touches itself; the inherited CallOnTouch still forwards them to its
 * children.
 */
package com.talroza.doxbox.gtGUI;

import com.talroza.doxbox.gtGUI.Event.gtOnTouchListener;

public class gtScene extends gtTouch implements gtOnTouchListener{

	public gtScene()
	{
		
	}
	@Override
	public String GetObjectType() {
		return "gtScene";
	}
	@Override
	public void OnTouch(String action, int id, float x, float y) {}
	
	
}
