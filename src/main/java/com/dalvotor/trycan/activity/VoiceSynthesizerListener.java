/*
 * Reports only failed synthesis, by showing the error's description as a toast when onCompleted
 * receives a non-null error; the begin and progress callbacks do nothing.
 */
package com.dalvotor.trycan.activity;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.dalvotor.common.widget.toast.ToastUtil;

/**
 * 语音合成回调
 */
class VoiceSynthesizerListener implements SynthesizerListener {
	final MySpeechActivity activity;

	VoiceSynthesizerListener(MySpeechActivity mySpeechActivity) {
		activity = mySpeechActivity;
	}

	@Override
	public void onSpeakBegin() {
	}

	@Override
	public void onSpeakProgress(int percent, int beginPos, int endPos) {
	}

	@Override
	public void onCompleted(SpeechError error) {
		if (error != null) {
			ToastUtil.showToast(activity, error.getErrorDescription());
		}
	}
}
