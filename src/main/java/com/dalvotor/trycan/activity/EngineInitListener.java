/*
 * Shows a toast when the speech engine fails to initialise; any code other than ErrorCode.SUCCESS
 * counts as a failure, and success shows nothing.
 */
package com.dalvotor.trycan.activity;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.dalvotor.common.widget.toast.ToastUtil;

/**
 * 语音引擎初始化回调
 */
class EngineInitListener implements InitListener {
	final MySpeechActivity activity;

	EngineInitListener(MySpeechActivity mySpeechActivity) {
		activity = mySpeechActivity;
	}

	@Override
	public void onInit(int code) {
		if (code != ErrorCode.SUCCESS) {
			ToastUtil.showToast(activity, "初始化失败!");
		}
	}
}
