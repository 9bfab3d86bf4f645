/*
 * Adds nothing to SpeechHelper; constructing it creates the wrapped recognizer, which reports its
 * initialisation to the given listener.
 */
package com.dalvotor.trycan.speech;

import android.content.Context;

import com.iflytek.cloud.InitListener;

/**
 * 语音识别
 */
public class SpeechRecognizer extends SpeechHelper {

	public SpeechRecognizer(Context context, InitListener initListener) {
		super(context, initListener);
	}
}
