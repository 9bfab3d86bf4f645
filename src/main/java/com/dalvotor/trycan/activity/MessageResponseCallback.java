/*
 * Handles one page of messages returned for MyMessageActivity. It ignores replies once the
 * activity is gone. Otherwise it ends the refresh state and hides the empty view before reading
 * the JSON. Code "200" parses Content through the activity and hands the result to the adapter,
 * clearing held messages first on page 1. Code "202" shows the empty state, and any other code
 * toasts Msg. On a failed request it steps pageIndex back for refresh requests and shows an error
 * state if no messages are held.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.view.View;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONObject;

class MessageResponseCallback extends ActivityLoadingBase {
    final MyMessageActivity messageActivity;
    /**
     * Passed to adapter.setItems, and also decides whether pageIndex is rolled back when the
     * request fails.
     */
    private final boolean refresh;


    MessageResponseCallback(MyMessageActivity messageActivity, Activity activity, boolean refresh) {
        super(activity);
        this.messageActivity = messageActivity;
        this.refresh = refresh;
    }

    @Override
    public void handleResult(int stateCode, String content, boolean success) {
        // Skips all UI work once the activity is null or finishing, because the views touched
        // below may already be torn down.
        if (messageActivity.activity == null || messageActivity.activity.isFinishing())
            return;
        messageActivity.messageList.onRefreshComplete();
        messageActivity.findViewById(R.id.empty_message_view).setVisibility(View.GONE);
        if (success) {
            try {
                JSONObject object = new JSONObject(content);
                if ("200".equals(object.getString("Code"))) {
                    String messageContent = object.get("Content").toString();
                    // Page 1 starts a fresh list, so earlier messages are dropped before the new
                    // page is handed to the adapter.
                    if (messageActivity.pageIndex == 1) {
                        messageActivity.messages.clear();
                    }
                    messageActivity.adapter.setItems(messageActivity.parseMessages(messageContent), refresh);
                } else if ("202".equals(object.getString("Code"))) {
                    messageActivity.showEmptyState(0);
                } else if ("203".equals(object.getString("Code"))) {
                    ToastUtil.show(messageActivity.activity, object.getString("Msg"));
                } else {
                    ToastUtil.show(messageActivity.activity, object.getString("Msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(messageActivity.activity, R.string.handle_error);
            }
        } else {
            ToastUtil.show(messageActivity.activity, R.string.handle_error);
            // With refresh true, a failure undoes one page step: pageIndex 3 becomes 2, so the
            // same page is requested again. With refresh false it stays the same.
            messageActivity.pageIndex -= refresh ? 1 : 0;
            // Code -1 is shown only when nothing is loaded, so rows already on screen stay visible
            // after a failed load.
            if (messageActivity.messages.size() == 0) {
                messageActivity.showEmptyState(-1);
            }
        }
    }
}
