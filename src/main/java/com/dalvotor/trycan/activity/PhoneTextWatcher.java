/*
 * Each constructor reads the phone field's clear button from one of two screens once, so that
 * button must be assigned beforehand.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class PhoneTextWatcher extends ClearButtonWatcher {
	PhoneTextWatcher(FindPsActivity01 activity) {
		super(activity.clearButton);
	}

	PhoneTextWatcher(UpdatePhoneActivity01 activity) {
		super(activity.clearPhoneButton);
	}
}
