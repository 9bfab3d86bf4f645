/*
 * Reads UpdatePasswordActivity's clearNewButton once when built, so assign it first.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class NewPasswordWatcher extends ClearButtonWatcher {
	NewPasswordWatcher(UpdatePasswordActivity activity) {
		super(activity.clearNewButton);
	}
}
