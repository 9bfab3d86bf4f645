package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.dialog.ConfirmDialog;

/**
 * Closes the dialog and does nothing else.
 */
class DismissDialogListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	private final ConfirmDialog dialog;

	DismissDialogListener(SettingActivity settingactivity, ConfirmDialog confirmdialog) {
		activity = settingactivity;
		dialog = confirmdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
