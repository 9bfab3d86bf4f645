/*
 * When run, ends the message list's refreshing state and hides the empty-message placeholder. This
 * is the same reset MessageResponseCallback does before it reads a reply.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;

class MessageHideLoadingTask implements Runnable {
    final MyMessageActivity activity;

    MessageHideLoadingTask(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageList.onRefreshComplete();
        activity.findViewById(R.id.empty_message_view).setVisibility(View.GONE);
    }
}
