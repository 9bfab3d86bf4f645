/*
 * On click, switches the activity's message list into its refreshing state. MessageRefreshTask
 * does the same as a Runnable.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class MessageRefreshClickListener implements View.OnClickListener {

    final MyMessageActivity activity;

    MessageRefreshClickListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.messageList.setRefreshing();
    }
}
