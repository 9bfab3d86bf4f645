/*
 * Reads LoginActivity's clearPasswordButton once when built, so assign it first.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class PasswordTextWatcher extends ClearButtonWatcher {
	PasswordTextWatcher(LoginActivity activity) {
		super(activity.clearPasswordButton);
	}
}
