/*
 * Callback interface that a gtButton uses to report a touch on it; the tests expect the order
 * down, click, up.
 */
package com.talroza.doxbox.gtGUI.Event;

import com.talroza.doxbox.gtGUI.gtButton;

/**
 * Receives a button's press, click and release.
 */
public interface gtButtonOnClickListener {
	void OnMouseDown(gtButton Button);
	void OnClick(gtButton Button);
	void OnMouseUp(gtButton Button);
}
