/*
 * Hides the soft keyboard for a BaseActivity, posted by KeyboardHideTouchListener after a touch.
 */
package com.dalvotor.trycan.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable{
final KeyboardHideTouchListener touchListener;



HideKeyboardRunnable(KeyboardHideTouchListener keyboardHideTouchListener) {
	touchListener = keyboardHideTouchListener;
}

@Override
public void run() {
	// Gets the service through the activity field, so that field must be set; the window token
	// comes from contentView and no hide flags are passed.
	InputMethodManager imm = (InputMethodManager) touchListener.activity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
	imm.hideSoftInputFromWindow(touchListener.activity.contentView.getWindowToken(),
	              0); 
	
}
}
