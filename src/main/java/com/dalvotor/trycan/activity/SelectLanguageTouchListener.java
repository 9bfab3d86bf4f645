/*
 * Closes the language selection screen on any touch of the view this listener is attached to,
 * including the first down event. It returns false, so the event is not consumed.
 */
package com.dalvotor.trycan.activity;

import android.view.MotionEvent;
import android.view.View;

class SelectLanguageTouchListener implements View.OnTouchListener {
	final SelectLanguageActivity activity;

	SelectLanguageTouchListener(SelectLanguageActivity selectLanguageActivity) {
		activity = selectLanguageActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		activity.finish();
		return false;
	}
}
