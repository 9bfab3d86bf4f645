package com.dalvotor.trycan.activity;

/**
 * 调用 checkVersion() 方法
 */
class MainTaskRunnable implements Runnable {

    final MainActivity activity;

    MainTaskRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        // All the work is done by apiClient.checkVersion().
        activity.apiClient.checkVersion();
    }
}
