/*
 * Updates the registration screen's send-code button on the thread whose looper created this
 * handler. It reads codeStatus and countdownSeconds, which RegisterCountdownThread writes. Status
 * 1 shows the remaining seconds in a muted style, and status 2 restores the send-code label and
 * look.
 */
package com.dalvotor.trycan.activity;

import android.os.Handler;
import android.os.Message;

import com.dalvotor.trycan.R;

class RegisterCodeHandler extends Handler {

    final RegisterActivity activity;

    RegisterCodeHandler(RegisterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message body is ignored. State is read from the activity when the message is
        // handled, so it reflects the latest values rather than those at send time.
        switch (activity.codeStatus) {
            case 1:
                activity.getCodeButton.setText(activity.countdownSeconds + "\u79d2\u540e\u91cd\u65b0\u53d1\u9001");
                activity.getCodeButton.setBackgroundResource(R.color.transparent);
                activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.main_font_light));
                break;
            case 2:
                activity.getCodeButton.setText(R.string.register_send_code);
                activity.getCodeButton.setBackgroundResource(R.drawable.common_button_register_bg);
                activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.button_text));
                break;
        }
    }
}
