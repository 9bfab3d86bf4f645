/*
 * During dictation, speech start clears sourceText and each parsed result chunk is appended to it.
 * The chunk flagged last sends the whole accumulated text for translation in activity.language.
 * Volume changes drive the microphone icon, which is set to 0 when speech ends, and errors appear
 * as toasts.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.speech.parser.ResultParser;

/**
 * 语音识别回调：音量更新麦克风图标，识别结果写入原文并在最后一段后翻译
 */
class VoiceRecognizerListener implements RecognizerListener {
	final MySpeechActivity activity;

	VoiceRecognizerListener(MySpeechActivity mySpeechActivity) {
		activity = mySpeechActivity;
	}

	@Override
	public void onBeginOfSpeech() {
		activity.sourceText.setText("");
	}

	@Override
	public void onEndOfSpeech() {
		activity.updateVolumeIcon(0);
	}

	@Override
	public void onError(SpeechError error) {
		ToastUtil.showToast(activity, error.getErrorDescription());
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		// ResultParser yields partial or empty text for a chunk it cannot parse.
		activity.sourceText.append(ResultParser.parseResult(results.getResultString()));
		if (isLast) {
			activity.translate(activity.language, activity.sourceText.getText().toString());
		}
	}

	@Override
	public void onVolumeChanged(int volume, byte[] data) {
		activity.updateVolumeIcon(volume);
	}
}
