/*
 * Runnable form of TranslationRefreshClickListener: when run, it sets MyTranslationActivity's list
 * view to refreshing.
 */
package com.dalvotor.trycan.activity;

class TranslationRefreshTask implements Runnable {

    final MyTranslationActivity activity;

    TranslationRefreshTask(MyTranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.setRefreshing();
    }
}
