/*
 * On any touch, posts a HideKeyboardRunnable with no delay to the calling thread's looper. It
 * returns false, so the touch still goes on to the view's normal handling.
 */
package com.dalvotor.trycan.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener implements View.OnTouchListener {
	final TranslationDetailActivity activity;

	HideKeyboardTouchListener(TranslationDetailActivity translationDetailActivity) {
		activity = translationDetailActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		new Handler().postDelayed(new HideKeyboardRunnable(this), 0L);
		return false;
	}
}
