/*
 * Creates the SDK synthesizer, which reports its initialisation to initListener, and keeps it
 * together with a listener set through setListener; both fields are package-visible.
 */
package com.dalvotor.trycan.speech;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音合成, 包装讯飞的合成对象
 */
public class SpeechSynthesizer {
	com.iflytek.cloud.SpeechSynthesizer synthesizer;
	SynthesizerListener listener;

	public SpeechSynthesizer(Context context, InitListener initListener) {
		synthesizer = com.iflytek.cloud.SpeechSynthesizer.createSynthesizer(context, initListener);
	}

	public void setListener(SynthesizerListener listener) {
		this.listener = listener;
	}
}
