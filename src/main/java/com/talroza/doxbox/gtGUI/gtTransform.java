/*
 * Composite node of the GUI tree: each node keeps its rectangle and a redraw flag. FrameMove and
 * Render walk the children depth-first in the order they were added. Render clears the node's own
 * flag before the children draw. isReflash reports true while any node in the subtree still has
 * its flag set.
 */
package com.talroza.doxbox.gtGUI;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * Base of the GUI tree: position, size, a redraw flag and children that FrameMove and Render are
 * passed on to.
 */
public class gtTransform {
	public float _x = 0, _y = 0, _width = 0, _height = 0;
	public boolean _isReflash = false;
	/**
	 * Children are only ever appended, never removed, so the order they are added is the order
	 * they update and draw.
	 */
	private ArrayList<gtTransform> _Child = new ArrayList<gtTransform>();

	public void AddChild(gtTransform Child) {
		_Child.add(Child);
	}

	public int numChild() {
		return _Child.size();
	}

	public gtTransform GetChild(int Index) {
		return _Child.get(Index);
	}

	public void FrameMove(float dt) {
		for (int i = 0; i < numChild(); i++)
			GetChild(i).FrameMove(dt);
	}

	public void Render(Context context, Canvas canvas) {
		_isReflash = false;
		for (int i = 0; i < numChild(); i++)
			GetChild(i).Render(context, canvas);
	}

	/**
	 * True while this object or a child has a redraw pending.
	 */
	public boolean isReflash() {
		if (_isReflash)
			return true;
		for (int i = 0; i < numChild(); i++)
			if (GetChild(i).isReflash())
				return true;
		return false;
	}
}
