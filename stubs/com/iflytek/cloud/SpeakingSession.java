// Part of the iFlytek stand-in: one text that SpeechSynthesizer speaks, run on the main thread.
package com.iflytek.cloud;

class SpeakingSession implements Runnable {
    private final String text;
    private final SynthesizerListener listener;
    boolean cancelled;

    SpeakingSession(String text, SynthesizerListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (cancelled || listener == null) {
            return;
        }
        listener.onSpeakBegin();
        if (!cancelled) {
            listener.onSpeakProgress(100, 0, text.length());
        }
        if (!cancelled) {
            listener.onCompleted(null);
        }
    }
}
