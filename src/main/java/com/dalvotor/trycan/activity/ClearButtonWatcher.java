/*
 * Only afterTextChanged acts: it shows the clear button for non-empty text and hides it with
 * INVISIBLE otherwise, so the button keeps its space in the layout.
 */
package com.dalvotor.trycan.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示删除按钮
 */
class ClearButtonWatcher implements TextWatcher {
	final View clearButton;

	ClearButtonWatcher(View clearButton) {
		this.clearButton = clearButton;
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
