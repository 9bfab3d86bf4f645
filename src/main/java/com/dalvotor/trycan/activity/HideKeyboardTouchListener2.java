package com.dalvotor.trycan.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸的监听，触摸时隐藏软键盘
 */
class HideKeyboardTouchListener2 implements View.OnTouchListener {
    final LoginActivity activity;

    HideKeyboardTouchListener2(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 通过Handler投递隐藏虚拟键盘的任务
        // Hiding is posted for later, not done here, so this touch event is handled first.
        // Returning false lets the touched view still receive the event.
        new Handler().postDelayed(new HideKeyboardRunnable2(this), 0);
        return false;
    }
}
