// Part of the iFlytek stand-in: one listening session of SpeechRecognizer, run on the main thread.
// The speaker talks for a while after the begin of speech; then a pause ends the speech by itself,
// unless stopListening ends the recording sooner. Either way what was heard is reported.
package com.iflytek.cloud;

import android.os.Handler;

import org.json.JSONObject;

class ListeningSession implements Runnable {
    /** A steady speaking voice on iFlytek's 0-30 scale. */
    private static final int VOLUME = 15;

    /** How long the speaker talks before the pause that ends the speech. */
    static final long SPEAKING_MILLIS = 2000;

    private final RecognizerListener listener;
    private final Handler handler;
    private boolean recording = true;
    boolean cancelled;
    private boolean begun;
    private String text;

    ListeningSession(RecognizerListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    /** Ends the recording now; the speech ends and what was heard is reported. */
    void stop() {
        if (recording) {
            recording = false;
            handler.removeCallbacks(this);
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        if (!begun) {
            begun = true;
            text = SpeechRecognizer.takeHeard();
            listener.onBeginOfSpeech();
            if (text == null || text.length() == 0) {
                recording = false;
                if (!cancelled) {
                    listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "没有检测到语音"));
                }
                return;
            }
            if (!cancelled) {
                listener.onVolumeChanged(VOLUME, new byte[0]);
            }
            if (recording) {
                handler.postDelayed(this, SPEAKING_MILLIS);
                return;
            }
        }
        recording = false;
        if (!cancelled) {
            listener.onEndOfSpeech();
        }
        if (!cancelled) {
            listener.onResult(new RecognizerResult(toResultJson(text)), true);
        }
    }

    /** iFlytek's dictation result: sentence number, last flag, and words (ws) with candidates (cw). */
    static String toResultJson(String text) {
        return "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
                + JSONObject.quote(text) + "}]}]}";
    }
}
