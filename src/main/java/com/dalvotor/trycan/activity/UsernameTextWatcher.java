package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class UsernameTextWatcher extends ClearButtonWatcher {
	UsernameTextWatcher(LoginActivity activity) {
		// Reads clearUsernameButton now, so it must already be bound.
		super(activity.clearUsernameButton);
	}
}
