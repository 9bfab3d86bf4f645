/*
 * Switches whether the new-password field shows its text, based on the check state of the button
 * this listener is set on.
 */
package com.dalvotor.trycan.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final UpdatePasswordActivity activity;

	PasswordVisibilityListener(UpdatePasswordActivity updatePasswordActivity) {
		activity = updatePasswordActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked shows plain text through HideReturnsTransformationMethod, and unchecked masks it
		// with PasswordTransformationMethod. Both are shared instances obtained from getInstance.
		if (isChecked) {
			activity.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			activity.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}
}
