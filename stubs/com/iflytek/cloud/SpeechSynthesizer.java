// Stand-in for iFlytek's cloud speech synthesiser. There is no loudspeaker, and the app speaks no
// text through it: creating one tells its InitListener, on the main thread, that it is ready.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        InitTask.post(listener);
        return new SpeechSynthesizer();
    }
}
