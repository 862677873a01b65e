/*
 * Tests the gtGuiManager pipeline: the manager holds a scene, the scene holds a gtButton, touches
 * enter through CallOnTouch, and FrameMove then Render clear the redraw state. The listener
 * records each callback in calls, so every test checks both the order and the count. A click fires
 * only when the button is pressed and released inside its rect. A press marks the GUI for redraw,
 * and Render clears that mark.
 */
package com.talroza.doxbox.gtGUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.prinora.newsango.R;
import com.talroza.dosbox.util.Global;
import com.talroza.doxbox.gtGUI.Event.gtButtonOnClickListener;
import com.talroza.doxbox.gtGUI.Event.gtTouchEventWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class gtGuiManagerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ArrayList<String> calls = new ArrayList<String>();
	private gtButton button;

	/** Builds the GUI as the README example does. */
	private gtGuiManager exampleGui() {
		// The GUI reads density from Global, which stays at 1 until set, so it takes the test
		// device's value before anything is built.
		Global._Mobile_density = context.getResources().getDisplayMetrics().density;
		gtGuiManager gui = new gtGuiManager(context);
		gtScene scene = new gtScene();
		button = new gtButton();
		button.AddMouseDefaultImage(gtGuiManager.readBitMap(context, R.drawable.btn));
		button.AddMouseDownImage(gtGuiManager.readBitMap(context, R.drawable.btnpressed));
		// The touch point 50,50 lies inside this rect and 500,50 lies outside it.
		button.SetRect(20, 20, 120, 100);
		button._Text = "Start";
		button.SetOnClickListener(new gtButtonOnClickListener() {
			public void OnMouseDown(gtButton Button) {
				calls.add("down");
			}

			public void OnClick(gtButton Button) {
				calls.add("click");
			}

			public void OnMouseUp(gtButton Button) {
				calls.add("up");
			}
		});
		scene.AddChild(button);
		gui.AddScene(scene);
		return gui;
	}

	@Test
	public void pressAndReleaseClicksAndRedraws() {
		Bitmap btn = gtGuiManager.readBitMap(context, R.drawable.btn);
		// Confirms the bitmap decodes at its own pixel width of 120 before the GUI uses it.
		assertEquals(120, btn.getWidth());
		gtGuiManager gui = exampleGui();
		assertFalse(gui.isReflash());

		gui.CallOnTouch(gtTouchEventWrapper.ACTION_DOWN, 0, 50, 50);
		gui.CallOnTouch(gtTouchEventWrapper.ACTION_UP, 0, 50, 50);
		assertEquals("[down, click, up]", calls.toString());
		assertTrue(gui.isReflash());
		gui.FrameMove();
		gui.Render(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
		assertFalse(gui.isReflash());
	}

	@Test
	public void releaseOutsideAndRepeatedEventsGiveNoClick() {
		gtGuiManager gui = exampleGui();
		gui.CallOnTouch(gtTouchEventWrapper.ACTION_DOWN, 0, 50, 50);
		// A second down while already pressed adds no callback, and the release at x 500 is
		// outside the rect, so neither click nor up fires.
		gui.CallOnTouch(gtTouchEventWrapper.ACTION_DOWN, 0, 50, 50);
		gui.CallOnTouch(gtTouchEventWrapper.ACTION_UP, 0, 500, 50);
		assertEquals("[down]", calls.toString());
	}

	@Test
	public void frameMoveShowsTheSecondImage() throws InterruptedException {
		gtGuiManager gui = exampleGui();
		// Adding a second default image gives the button two frames, which FrameMove steps through
		// as time passes.
		button.AddMouseDefaultImage(gtGuiManager.readBitMap(context, R.drawable.btnpressed));
		gui.FrameMove();
		// Right after creation too little time has passed to leave frame 0.
		assertEquals(0, button.FramePosition());
		// FrameMove's time is a float, so steps under 256 ms may not register.
		Thread.sleep(300);
		gui.FrameMove();
		assertEquals(1, button.FramePosition());
	}
}
