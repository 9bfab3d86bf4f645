/*
 * Receives the speech engine's startup result and shows a failure toast through the activity when
 * the code is not success; success is silent.
 */
package com.dalvotor.trycan.base;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class SpeechInitListener implements InitListener {
final BaseSpeechActivity activity;

SpeechInitListener(BaseSpeechActivity baseSpeechActivity) {
	this.activity=baseSpeechActivity;
}

@Override
public void onInit(int code) {
	if (code != ErrorCode.SUCCESS) {
		BaseSpeechActivity.toastMessage(activity, "初始化失败!");
	}
}
}
