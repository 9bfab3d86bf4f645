/*
 * Launches the app from its launcher intent, pages the first-launch guide to its end and taps
 * skip. It prints the visible text of the guide and then of the login screen, walking each view
 * tree depth first.
 */
package com.dalvotor.trycan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotor.trycan.activity.AppStartActivity;
import com.dalvotor.trycan.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (README): runs the app in Robolectric from its manifest, with the backend
 * stand-in up, and prints what each screen shows: the guide on a first launch, then login.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class, intent).setup().get();
		ViewPager guide = (ViewPager) start.findViewById(R.id.pager);
		System.out.println("guide pages: " + guide.getAdapter().getCount());
		// The skip button is looked for on the last page; settle gives the pager time to lay that
		// page out.
		guide.setCurrentItem(guide.getAdapter().getCount() - 1);
		settle(100);
		View skip = null;
		// Searches the pager's current children and stops at the first one that holds the skip
		// button.
		for (int i = 0; i < guide.getChildCount() && skip == null; i++) {
			skip = guide.getChildAt(i).findViewById(R.id.skip_button);
		}
		print(start);
		skip.performClick();
		print(next(start, LoginActivity.class));
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view is skipped together with its whole subtree, so nothing inside a hidden
		// group prints.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextViews too, so their labels print; empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
