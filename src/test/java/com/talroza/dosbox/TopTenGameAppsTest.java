/*
 * Checks that TopTenGameApps hands off to the launcher activity of another package when that
 * package is installed, and does nothing when it is missing. The test registers the host activity
 * and an ACTION_MAIN filter with the shadow package manager. It then confirms that the started
 * intent targets that activity and that showMessage shows its text as a toast.
 */
package com.talroza.dosbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopTenGameAppsTest {
	private static final ComponentName LAUNCHER =
			new ComponentName("softworld.com.tw.top10gameapps", "com.talroza.dosbox.DosBoxLauncher");

	@Test
	public void startsTheHostLauncherOnlyWhenTheHostIsInstalled() {
		// Nothing is registered yet, so the lookup finds no match and no activity starts.
		TopTenGameApps alone = Robolectric.setupActivity(TopTenGameApps.class);
		assertNull(shadowOf(alone).getNextStartedActivity());

		// The host's launcher declares CATEGORY_DEFAULT, which MATCH_DEFAULT_ONLY asks for.
		ShadowPackageManager host = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		host.addActivityIfNotPresent(LAUNCHER);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		host.addIntentFilterForActivity(LAUNCHER, filter);
		// A new screen is needed because the lookup runs during setup, not later.
		TopTenGameApps hosted = Robolectric.setupActivity(TopTenGameApps.class);
		Intent started = shadowOf(hosted).getNextStartedActivity();
		assertEquals(LAUNCHER, started.getComponent());

		hosted.showMessage("SANGOI");
		assertEquals("SANGOI", ShadowToast.getTextOfLatestToast());
	}
}
