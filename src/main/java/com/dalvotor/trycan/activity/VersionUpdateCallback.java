/*
 * Ties a loading callback to VersionUpdateActivity through ActivityLoadingBase. handleResult has
 * an empty body, so this class leaves the activity unchanged for any reply, success or failure.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

class VersionUpdateCallback extends ActivityLoadingBase {
	final VersionUpdateActivity versionActivity;

	VersionUpdateCallback(VersionUpdateActivity versionUpdateActivity, Activity activity) {
		super(activity);
		versionActivity = versionUpdateActivity;
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
	}
}
