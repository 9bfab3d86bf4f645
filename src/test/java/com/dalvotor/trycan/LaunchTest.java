/*
 * Checks the start screen that the package's launch intent resolves to. On first launch it shows a
 * three-page guide, and the skip on the last page records a preference and opens login. On later
 * launches, marked by that preference, a splash leads to login, or to the main screen when a user
 * is saved.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.AppStartActivity;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.app.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestBase {

	/** The launcher activity as the manifest names it. */
	private AppStartActivity launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(AppStartActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(AppStartActivity.class, intent).setup().get();
	}

	@Test
	public void firstLaunchShowsTheGuideAndItsSkipOpensLogin() {
		AppStartActivity start = launch();
		ViewPager pager = (ViewPager) start.findViewById(R.id.pager);
		assertEquals(View.VISIBLE, pager.getVisibility());
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View skip = null;
		// The pager keeps only some pages as child views, so the skip button is searched for among
		// those present.
		for (int i = 0; i < pager.getChildCount() && skip == null; i++) {
			skip = pager.getChildAt(i).findViewById(R.id.skip_button);
		}
		assertTrue(skip.performClick());
		assertEquals("3", PreferenceUtils.getString(app, "is_first", ""));
		next(start, LoginActivity.class);
		assertTrue(start.isFinishing());
	}

	@Test
	public void laterLaunchShowsTheSplashThenLogin() {
		// The value that the guide's skip stores marks the guide as already seen.
		PreferenceUtils.put(app, "is_first", "3");
		AppStartActivity start = launch();
		assertEquals(View.GONE, start.findViewById(R.id.pager).getVisibility());
		waitForNext(start, LoginActivity.class);
	}

	@Test
	public void aSavedUserGoesFromTheSplashToTheMainScreen() {
		loggedIn();
		PreferenceUtils.put(app, "is_first", "3");
		// Cleared first, so the check below proves the splash rebuilt the invite link from the
		// saved user.
		MyApp.inviteUrl = "";
		AppStartActivity start = launch();
		waitForNext(start, MainActivity.class);
		assertEquals(savedUser().getInviteAddress() + "?id=" + savedUser().getUserId(), MyApp.inviteUrl);
	}
}
