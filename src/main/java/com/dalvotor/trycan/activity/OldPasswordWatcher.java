/*
 * Reads UpdatePasswordActivity's clearOldButton once at construction, so it must exist then.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class OldPasswordWatcher extends ClearButtonWatcher {
	OldPasswordWatcher(UpdatePasswordActivity activity) {
		super(activity.clearOldButton);
	}
}
