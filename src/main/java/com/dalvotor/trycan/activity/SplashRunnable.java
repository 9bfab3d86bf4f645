/*
 * Decides where the app goes after the splash delay. It sleeps two seconds on whatever thread runs
 * it, and then, if the start activity is still alive, checks the stored exit flag. A value of true
 * or no stored value leads to LoginActivity. A value of false restores the saved user, builds the
 * invite link and opens MainActivity with a slide transition.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LoginResponseData;

class SplashRunnable implements Runnable {
	final AppStartActivity appStartActivity;

	SplashRunnable(AppStartActivity appStartActivity) {
		this.appStartActivity = appStartActivity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
		}

		if (appStartActivity.activity != null && !appStartActivity.activity.isFinishing()) {
			// Because the default is true, a first launch with nothing stored goes to the login
			// screen.
			if (PreferenceUtils.get(appStartActivity.activity, "exit", Boolean.valueOf(true))
					.equals(Boolean.valueOf(true))) {
				appStartActivity.startActivity(new Intent(appStartActivity.activity, LoginActivity.class));
				appStartActivity.finish();
			} else {
				MyApp.loggedIn = true;
				// Gson rebuilds LoginResponseData from the stored usermodel JSON, so this branch
				// relies on that JSON having been saved whenever exit is false.
				MyApp.getInstance().setUserModel(
						(new Gson())
								.fromJson((String) PreferenceUtils.get(appStartActivity.activity, "usermodel", ""), LoginResponseData.class));
				// The invite address, then "?id=", then the user id: for example, an address base
				// and user id 42 give base?id=42.
				MyApp.inviteUrl = (new StringBuilder(
						String.valueOf(MyApp.getInstance().getUserModel().getInviteAddress()))).append("?id=")
						.append(MyApp.getInstance().getUserModel().getUserId()).toString();
				appStartActivity.startActivity(new Intent(appStartActivity.activity, MainActivity.class));
				appStartActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				appStartActivity.finish();
			}
		}
	}
}
