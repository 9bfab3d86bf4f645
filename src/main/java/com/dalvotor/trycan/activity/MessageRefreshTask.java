/*
 * Runnable form of MessageRefreshClickListener: when run, it sets the message list to refreshing.
 */
package com.dalvotor.trycan.activity;

class MessageRefreshTask implements Runnable {

    final MyMessageActivity activity;

    MessageRefreshTask(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageList.setRefreshing();
    }
}
