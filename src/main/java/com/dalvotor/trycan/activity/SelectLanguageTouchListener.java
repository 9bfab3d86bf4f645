package com.dalvotor.trycan.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch finishes the activity; returning false leaves the event unconsumed.
 */
class SelectLanguageTouchListener implements View.OnTouchListener {
	final SelectLanguageActivity activity;

	SelectLanguageTouchListener(SelectLanguageActivity selectlanguageactivity) {
		activity = selectlanguageactivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		activity.finish();
		return false;
	}
}
