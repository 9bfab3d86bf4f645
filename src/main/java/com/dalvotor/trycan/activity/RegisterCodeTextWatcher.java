/*
 * Reads RegisterActivity's clearCodeImage once when built, so assign it first.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class RegisterCodeTextWatcher extends ClearButtonWatcher {
	RegisterCodeTextWatcher(RegisterActivity activity) {
		super(activity.clearCodeImage);
	}
}
