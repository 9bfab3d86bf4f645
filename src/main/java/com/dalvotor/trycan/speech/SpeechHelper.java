package com.dalvotor.trycan.speech;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;

/**
 * 语音听写, 包装讯飞的识别对象
 */
public class SpeechHelper {
	private com.iflytek.cloud.SpeechRecognizer recognizer;

	public SpeechHelper(Context context, InitListener initListener) {
		recognizer = com.iflytek.cloud.SpeechRecognizer.createRecognizer(context, initListener);
	}

	/**
	 * @param language zh_cn 或 en_us
	 */
	public void startListening(RecognizerListener listener, String language) {
		// Set on every start, so a language change takes effect on the next session.
		recognizer.setParameter(SpeechConstant.LANGUAGE, language);
		// ResultParser reads the json form of the results.
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		recognizer.startListening(listener);
	}

	/**
	 * 停止录音, 已说的话仍会识别并回调结果
	 */
	public void stop() {
		recognizer.stopListening();
	}
}
