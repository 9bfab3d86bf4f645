/*
 * Reads the activity's shared codeStatus rather than anything in the message, so CountdownThread
 * must set codeStatus before each sendMessage. Any status other than 1 or 2 leaves the button as
 * it was.
 */
package com.dalvotor.trycan.activity;

import android.os.Handler;
import android.os.Message;

import com.dalvotor.trycan.R;

/**
 * Updates the code button on the main thread from codeStatus: 1 shows seconds left, 2 restores
 * the button.
 */
class CountdownHandler extends Handler {
	final UpdatePhoneActivity01 activity;

	CountdownHandler(UpdatePhoneActivity01 updatePhoneActivity01) {
		super();
		activity = updatePhoneActivity01;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (activity.codeStatus) {
		case 1:
			// Shows the remaining seconds followed by a fixed suffix, so a countdown of 59
			// displays as 59 and then the suffix text.
			activity.codeButton.setText((new StringBuilder(String.valueOf(activity.countdown))).append("秒后重新获取")
					.toString());
			activity.codeButton.setBackgroundResource(R.color.count_down);
			break;

		case 2:
			activity.codeButton.setText(R.string.messages4);
			activity.codeButton.setBackgroundResource(R.drawable.button_dark);
			break;
		}
	}
}
