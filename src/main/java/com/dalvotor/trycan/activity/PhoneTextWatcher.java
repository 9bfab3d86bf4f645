package com.dalvotor.trycan.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示删除按钮
 */
class PhoneTextWatcher implements TextWatcher {
	// Shared by the find-password and change-phone screens, so it keeps only the button.
	final View clearButton;

	PhoneTextWatcher(FindPsActivity01 findPsActivity01) {
		clearButton = findPsActivity01.clearButton;
	}

	PhoneTextWatcher(UpdatePhoneActivity01 updatePhoneActivity01) {
		clearButton = updatePhoneActivity01.clearPhoneButton;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
