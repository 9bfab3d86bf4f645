// Stand-in for iFlytek's cloud speech recogniser. There is no microphone or cloud: it hears only
// the text that a test hands it through hear(String). A session that startListening begins runs
// on the main thread: begin of speech, then either volume and, when the speech ends (by itself after
// a while, or at stopListening), end of speech and one last result in iFlytek's result JSON, or,
// when nothing was handed to it, error MSP_ERROR_NO_DATA.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private static String heard;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ListeningSession session;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        InitTask.post(listener);
        return new SpeechRecognizer();
    }

    /** What the next listening session hears (a test's stand-in for the user speaking). */
    public static void hear(String text) {
        heard = text;
    }

    static String takeHeard() {
        String text = heard;
        heard = null;
        return text;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        cancel();
        session = new ListeningSession(listener, handler);
        handler.post(session);
        return ErrorCode.SUCCESS;
    }

    /** Ends the recording; what was heard is still reported. */
    public void stopListening() {
        if (session != null) {
            session.stop();
        }
    }

    /** Ends the session; nothing more is reported. */
    private void cancel() {
        if (session != null) {
            session.cancelled = true;
            session = null;
        }
    }
}
