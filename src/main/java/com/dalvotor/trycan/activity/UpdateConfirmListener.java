/*
 * Starts the app update once the user confirms. The dialog closes, and the download URL from
 * VersionResponse is stored in the static MyApp.apkUrl. Only then is UpdateService started, so the
 * URL is in place before the service begins.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.view.View;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.VersionResponse;
import com.dalvotor.trycan.service.UpdateService;

class UpdateConfirmListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	private final ConfirmDialog dialog;

	private final VersionResponse response;

	UpdateConfirmListener(SettingActivity settingActivity, ConfirmDialog confirmDialog, 
			VersionResponse versionResponse) {
		activity = settingActivity;
		dialog = confirmDialog;
		response = versionResponse;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		MyApp.apkUrl = response.getVersionUrl();
		activity.startService(new Intent(activity, UpdateService.class));
	}
}
