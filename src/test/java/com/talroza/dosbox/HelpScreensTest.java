/*
 * Robolectric tests for two help screens that show bundled HTML pages in a WebView. Both open on
 * the first page and switch pages with two buttons. They differ in how a tapped link is handled:
 * OperatingInstructions loads it in its own WebView. FirstOperatingInstructions first shows a
 * notice dialog that cannot be cancelled, keeps its page and hands the link to another app through
 * ACTION_VIEW. Both screens blank the WebView and finish when closed with the button or with Back.
 */
package com.talroza.dosbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.prinora.newsango.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
	private static final String PAGE = "file:///android_asset/how_to_do.html";
	private static final String PAGE_02 = "file:///android_asset/how_to_do_02.html";

	@Test
	public void operatingInstructionsSwitchesPagesKeepsLinksAndCloses() throws Exception {
		OperatingInstructions screen = Robolectric.setupActivity(OperatingInstructions.class);
		String link = switchLanguages(screen, screen.wb);

		// Simulates a tap on the page's link; this screen loads it in place and starts no other
		// activity.
		screen.wb.getWebViewClient().shouldOverrideUrlLoading(screen.wb, link);
		assertEquals(link, shadowOf(screen.wb).getLastLoadedUrl());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// The close button is tested on a fresh screen, so the original one, still open, can be
		// used to test Back.
		closes(Robolectric.setupActivity(OperatingInstructions.class), true);
		closes(screen, false);
	}

	@Test
	public void firstOperatingInstructionsShowsNoticeAndSendsLinksOut() throws Exception {
		FirstOperatingInstructions screen = Robolectric.setupActivity(FirstOperatingInstructions.class);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals("吞食天地 懷舊版", shadowOf(notice).getTitle());
		assertFalse(shadowOf(notice).isCancelable());
		String link = switchLanguages(screen, screen.wb);

		screen.wb.getWebViewClient().shouldOverrideUrlLoading(screen.wb, link);
		assertEquals(PAGE, shadowOf(screen.wb).getLastLoadedUrl());
		Intent out = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals(Uri.parse(link), out.getData());

		closes(Robolectric.setupActivity(FirstOperatingInstructions.class), true);
		closes(screen, false);
	}

	/** Checks the start page and both language buttons; returns the link that the page holds. */
	private static String switchLanguages(Activity screen, WebView wb) throws Exception {
		ShadowWebView web = shadowOf(wb);
		assertEquals(PAGE, web.getLastLoadedUrl());
		screen.findViewById(R.id.button4).performClick();
		assertEquals(PAGE_02, web.getLastLoadedUrl());
		assertTrue(asset(screen, "how_to_do_02.html").contains("<a href="));
		screen.findViewById(R.id.button2).performClick();
		assertEquals(PAGE, web.getLastLoadedUrl());
		String page = asset(screen, "how_to_do.html");
		// The prefix <a href=" is 9 characters long, so start lands on the link's first character
		// and the link runs up to the next quote. If the page had no link, indexOf would return -1
		// and start would be 8.
		int start = page.indexOf("<a href=\"") + 9;
		return page.substring(start, page.indexOf('"', start));
	}

	private static String asset(Activity screen, String name) throws Exception {
		try (InputStream in = screen.getAssets().open(name)) {
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// file as a single token.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	/** The close button, or Back, blanks the page and then finishes the screen. */
	private static void closes(Activity screen, boolean withButton) {
		if (withButton)
			screen.findViewById(R.id.button1).performClick();
		else
			screen.onBackPressed();
		// The WebView is found by its layout id because the parameter is a plain Activity, which
		// has no wb field.
		assertEquals("about:blank", shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertTrue(screen.isFinishing());
	}
}
