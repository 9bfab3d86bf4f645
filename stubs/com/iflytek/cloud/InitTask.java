// Part of the iFlytek stand-in: tells an engine's InitListener, on the main thread, that the
// engine is ready, as the real engines do after they are created.
package com.iflytek.cloud;

class InitTask implements Runnable {
    private final InitListener listener;

    InitTask(InitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInit(ErrorCode.SUCCESS);
    }
}
