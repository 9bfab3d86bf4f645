package com.dalvotor.trycan.activity;

import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard using the window token of contentView.
 */
class HideKeyboardRunnable implements Runnable {
	final HideKeyboardTouchListener listener;

	HideKeyboardRunnable(HideKeyboardTouchListener hidekeyboardtouchlistener) {
		listener = hidekeyboardtouchlistener;
	}

	@Override
	public void run() {
		((InputMethodManager) listener.activity.activity.getSystemService("input_method"))
				.hideSoftInputFromWindow(listener.activity.contentView.getWindowToken(), 0);
	}
}
