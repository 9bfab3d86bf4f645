/*
 * Hides the soft keyboard for the window that holds the detail activity's contentView, reaching
 * that activity through the touch listener. The flag 0 requests no extra hide options.
 */
package com.dalvotor.trycan.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {
	final HideKeyboardTouchListener listener;

	HideKeyboardRunnable(HideKeyboardTouchListener hideKeyboardTouchListener) {
		listener = hideKeyboardTouchListener;
	}

	@Override
	public void run() {
		((InputMethodManager) listener.activity.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(listener.activity.contentView.getWindowToken(), 0);
	}
}
