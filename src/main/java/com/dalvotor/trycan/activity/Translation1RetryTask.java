/*
 * Runnable that only calls MyTranslationActivity1's onLoadFinished, the same first step
 * Translation1ResponseCallback takes.
 */
package com.dalvotor.trycan.activity;

class Translation1RetryTask implements Runnable {

    final MyTranslationActivity1 activity;

    Translation1RetryTask(MyTranslationActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onLoadFinished();
    }
}
