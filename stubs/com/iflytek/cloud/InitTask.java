// Part of the iFlytek stand-in: tells an engine's InitListener, on the main thread, that the
// engine is ready, as the real engines do after they are created.
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

class InitTask implements Runnable {
    private final InitListener listener;

    private InitTask(InitListener listener) {
        this.listener = listener;
    }

    /** Posts the ready report for a new engine, when it has a listener. */
    static void post(InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new InitTask(listener));
        }
    }

    @Override
    public void run() {
        listener.onInit(ErrorCode.SUCCESS);
    }
}
