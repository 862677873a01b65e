/*
 * Tests the top10gameapp screen, which shows a notice that cannot be cancelled and, on confirm,
 * sends the user to the main app's store page. On the older OS release it loads the web page in
 * its own WebView. On a newer release it starts a market intent and ends the process. Back also
 * ends the process. Before each test a security manager is installed that turns System.exit into
 * an ExitCaught exception, and it is removed afterwards.
 */
package com.talroza.dosbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class top10gameappTest {
	/** Turns System.exit into an exception, so that the test JVM keeps running. */
	static class ExitCaught extends SecurityException {
	}

	@Before
	public void catchExit() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Thrown instead of exiting; assertExits catches it, and any run that never
				// reaches here fails.
				throw new ExitCaught();
			}
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void noticeLeadsToTheStoreAndBackEndsTheProcess() {
		// The release string picks the branch; this one takes the in-WebView route with no outside
		// activity.
		ShadowBuild.setVersionRelease("4.2.2");
		top10gameapp inApp = Robolectric.setupActivity(top10gameapp.class);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(notice).isCancelable());
		assertTrue(shadowOf(notice).getMessage().toString().contains("該程式為”十大經典遊戲App”的插件"));
		confirm(notice);
		assertEquals("https://play.google.com/store/apps/details?id=com.tw.softworld.classicgame",
				shadowOf(inApp.wb).getLastLoadedUrl());
		assertNull(shadowOf(inApp).getNextStartedActivity());

		// A newer release takes the market-intent route, which also ends the process.
		ShadowBuild.setVersionRelease("14");
		top10gameapp market = Robolectric.setupActivity(top10gameapp.class);
		assertExits(() -> confirm(ShadowAlertDialog.getLatestAlertDialog()));
		Intent store = shadowOf(market).getNextStartedActivity();
		assertEquals("market://details?id=com.tw.softworld.classicgame", store.getDataString());

		assertExits(market::onBackPressed);
		assertTrue(market.isFinishing());
	}

	private static void confirm(AlertDialog notice) {
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks posted to the main looper, so work queued by the click finishes before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertExits(Runnable action) {
		try {
			action.run();
			// Reached only when the action returns normally, meaning exit was never called.
			fail("the process was not ended");
		} catch (ExitCaught expected) {
		}
	}
}
