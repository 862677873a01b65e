/*
 * Base for touchable widgets: CallOnTouch passes a touch to the OnTouch of each direct child, and
 * subclasses override OnTouch to react.
 */
package com.talroza.doxbox.gtGUI;

import com.talroza.doxbox.gtGUI.Event.gtOnTouchListener;

public class gtTouch extends gtTransform implements gtOnTouchListener {
	
	private String _taction = "";  
	private int	   _tid = -1 ;
	private float  _tx = -1 ,_ty = -1;
	
	public String GetObjectType(){
		return "gtTouch";
	}
	
	public gtTouch(){
		super();
	}
	
	public void CallOnTouch(String action, int id, float x, float y){
		// An event that matches the previous one in action, id and both coordinates is dropped, so
		// a repeated report reaches the children once.
		if (_taction.equals(action) && _tid == id && _tx == x && _ty == y) return;
		_taction = action;
		_tid = id;
		_tx = x;
		_ty = y;
		
		for (int i = 0; i < numChild(); i++) {
			// Every child must be a gtTouch, or this cast throws ClassCastException.
			gtTouch Obj = (gtTouch)GetChild(i);
			Obj.OnTouch(action, id, x, y);
		}
	}
	
	public void OnTouch(String action, int id, float x, float y) {}

}
