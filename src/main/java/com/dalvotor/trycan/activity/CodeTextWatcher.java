/*
 * Reads FindPsActivity02's clearButton once when built, so it must already be assigned.
 */
package com.dalvotor.trycan.activity;

/**
 * 输入框有内容时显示删除按钮
 */
class CodeTextWatcher extends ClearButtonWatcher {
	CodeTextWatcher(FindPsActivity02 activity) {
		super(activity.clearButton);
	}
}
