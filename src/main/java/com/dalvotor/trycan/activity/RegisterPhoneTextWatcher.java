/*
 * Reads RegisterActivity's clearPhoneImage once at construction, so it must exist then.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class RegisterPhoneTextWatcher extends ClearButtonWatcher {
	RegisterPhoneTextWatcher(RegisterActivity activity) {
		super(activity.clearPhoneImage);
	}
}
