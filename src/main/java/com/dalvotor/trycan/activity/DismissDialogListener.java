/*
 * Closes the ConfirmDialog it was built with when clicked, and takes no other action on the
 * settings activity.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.dialog.ConfirmDialog;

class DismissDialogListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	private final ConfirmDialog dialog;

	DismissDialogListener(SettingActivity settingActivity, ConfirmDialog confirmDialog) {
		activity = settingActivity;
		dialog = confirmDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
