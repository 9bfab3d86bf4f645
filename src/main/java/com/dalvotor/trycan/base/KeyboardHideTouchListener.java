/*
 * Hides the keyboard whenever the content view of a BaseActivity is touched, by posting a
 * HideKeyboardRunnable.
 */
package com.dalvotor.trycan.base;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class KeyboardHideTouchListener implements View.OnTouchListener {
final BaseActivity activity;

KeyboardHideTouchListener(BaseActivity baseActivity) {
	this.activity=baseActivity;
}

@Override
public boolean onTouch(View v, MotionEvent event) {
	// 隐藏输入法的延时函数
	Handler handler = new Handler();
	// The zero delay still defers the hide until the current event dispatch returns, and returning
	// false lets the view handle the touch as usual.
	handler.postDelayed(new HideKeyboardRunnable(KeyboardHideTouchListener.this), 0);
	return false;
}
}
