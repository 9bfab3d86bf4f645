// Stand-in for iFlytek's cloud speech synthesiser. There is no loudspeaker: startSpeaking reports,
// on the main thread, the begin, the progress to the end of the text and the completion to the
// SynthesizerListener; stopSpeaking stops the reports.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeakingSession session;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new InitTask(listener));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        session = new SpeakingSession(text, listener);
        handler.post(session);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        if (session != null) {
            session.cancelled = true;
            session = null;
        }
    }
}
