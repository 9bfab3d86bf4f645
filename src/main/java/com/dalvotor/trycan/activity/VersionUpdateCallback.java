package com.dalvotor.trycan.activity;

import android.app.Activity;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

/**
 * Version result callback; it ignores the result.
 */
class VersionUpdateCallback extends ActivityLoadingBase {
	final VersionUpdateActivity versionActivity;

	VersionUpdateCallback(VersionUpdateActivity versionupdateactivity, Activity activity) {
		super(activity);
		versionActivity = versionupdateactivity;
	}

	@Override
	public void handleResult(int i, String s, boolean flag) {
	}
}
