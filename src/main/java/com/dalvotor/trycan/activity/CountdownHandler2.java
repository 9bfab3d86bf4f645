package com.dalvotor.trycan.activity;

import android.os.Handler;
import android.os.Message;

import com.dalvotor.trycan.R;

/**
 * 倒计时线程的Handler类，用于更新界面
 */
class CountdownHandler2 extends Handler {

    final FindPsActivity01 activity;

    CountdownHandler2(FindPsActivity01 findPsActivity01) {
        activity = findPsActivity01;
    }
    /**
     * 根据不同的标志，给发送验证码按钮设置不同的文字、颜色和背景
     * 1 为倒计时中，显示剩余秒数
     * 2 为可以重新发送
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The branch follows activity.codeStatus as set by the countdown thread, not anything carried
        // in msg, so the button shows whatever state was last written before this message ran.
        switch (activity.codeStatus) {
            case 1:
                // The text is built from activity.countdown when the message is handled, so it
                // shows the current value even if the thread has already decremented it again.
                activity.sendCodeButton.setText(activity.countdown + "秒后重新发送");
                activity.sendCodeButton.setTextColor(activity.getResources().getColor(R.color.fts_light_white));
                activity.sendCodeButton.setBackgroundResource(R.color.white);
                break;
            case 2:
                // State 2 restores the original send-code label, green text and the normal button
                // background.
                activity.sendCodeButton.setText(R.string.send_code);
                activity.sendCodeButton.setTextColor(activity.getResources().getColor(R.color.fts_green));
                activity.sendCodeButton.setBackgroundResource(R.drawable.forgetfun01_btn);
                break;
            default:
                break;
        }
    }
}
