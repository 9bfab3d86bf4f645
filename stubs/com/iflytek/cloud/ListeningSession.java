// Part of the iFlytek stand-in: one listening session of SpeechRecognizer, run on the main thread.
package com.iflytek.cloud;

import org.json.JSONObject;

class ListeningSession implements Runnable {
    /** A steady speaking voice on iFlytek's 0-30 scale. */
    private static final int VOLUME = 15;

    private final RecognizerListener listener;
    boolean recording = true;
    boolean cancelled;

    ListeningSession(RecognizerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        String text = SpeechRecognizer.takeHeard();
        listener.onBeginOfSpeech();
        if (text == null || text.length() == 0) {
            recording = false;
            if (!cancelled) {
                listener.onError(new SpeechError(ErrorCode.NO_SPEECH, "没有检测到语音"));
            }
            return;
        }
        if (!cancelled) {
            listener.onVolumeChanged(VOLUME, new byte[0]);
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
