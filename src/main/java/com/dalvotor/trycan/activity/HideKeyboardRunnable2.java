/*
 * Hides the soft keyboard for LoginActivity, reached through the touch listener, using its content
 * view's window token as the window to hide from.
 */
package com.dalvotor.trycan.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏软键盘
 */
class HideKeyboardRunnable2 implements Runnable{
    final HideKeyboardTouchListener2 listener;
    HideKeyboardRunnable2(HideKeyboardTouchListener2 hideKeyboardTouchListener2) {
        listener = hideKeyboardTouchListener2;
    }

    /**
     * Flag 0 asks for no special hide conditions.
     */
    @Override
    public void run() {
        ((InputMethodManager) listener.activity.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                listener.activity.contentView.getWindowToken(), 0);
    }
}
