package com.dalvotor.trycan.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Toggles the new-password field between plain and masked text.
 */
class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final UpdatePasswordActivity activity;

	PasswordVisibilityListener(UpdatePasswordActivity updatepasswordactivity) {
		activity = updatepasswordactivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		// Checked shows the text; unchecked masks it.
		if (flag) {
			activity.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			activity.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}
}
