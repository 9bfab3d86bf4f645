/*
 * Shows the current user's messages in a pull-to-refresh list paged 20 at a time. Pulling down
 * reloads page 1 and pulling up asks for the next page. loadMessages sends the user id, login
 * time, page size and page number to ApiRequests.getMyMsg with a MessageResponseCallback; when
 * offline it posts MessageHideLoadingTask after 200 ms and rolls back a load-more page.
 * parseMessages returns one page's models and also appends them to messages, whose size picks
 * between the no-network empty view and a toast. Leaving by back or the back key returns result 0
 * when the list is empty and 100 otherwise.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.translation.MessageAdapter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.MyMessageModel;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshListView messageList;

    MessageAdapter adapter;

    private RelativeLayout emptyLayout;
    private TextView emptyText;

    /**
     * Holds every message parsed since the activity started; nothing in this class clears it, and
     * only its size is read to choose the offline feedback.
     */
    ArrayList<Object> messages = new ArrayList<Object>();

    /**
     * 1-based page number sent as a string with each request; pull-down resets it to 1 and pull-up
     * advances it.
     */
    int pageIndex = 1;
    int pageSize = 20;

    /**
     * -1 shows the no-network text and icon, and 0 the no-message ones; any other value leaves the
     * empty view unchanged.
     */
    void showEmptyState(int state) {
        switch (state) {
            case -1:
                emptyText.setText(R.string.no_internet);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_internet), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49));
                break;
            case 0:
                emptyText.setText(R.string.no_message);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_message), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49));
                break;
        }
    }

    public List<Object> parseMessages(String responseMessage) {
        // Returns only this page's models, or an empty list without touching messages when
        // listFromJson gives null or no items.
        List<Object> _messages = new ArrayList<Object>();
        List<MyMessageModel> messageModels = MyMessageModel.listFromJson(responseMessage);
        if (messageModels == null || messageModels.size() == 0) {
            return _messages;
        }
        for (MyMessageModel messageModel : messageModels) {
            _messages.add(messageModel);
            messages.add(messageModel);
        }
        return _messages;
    }

    @Override
    protected void initViews() {
        messageList = (PullToRefreshListView) findViewById(R.id.pull_list);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        titleView = (TextView) findViewById(R.id.header_title);
        findViewById(R.id.head_back).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_my_message, null);
        activity = this;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageIndex = 1;
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        loadMessages(false);
    }

    public void loadMessages(boolean isLoadMore) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiRequests.getMyMsg(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance().getUserModel().getLoginTime(), pageSize + "", pageIndex + "", new MessageResponseCallback(this, activity, isLoadMore));
        } else {
            new Handler().postDelayed(new MessageHideLoadingTask(this), 200);
            // Rolls back only a load-more: pulling up from page 3 sets 4, and with no network this
            // returns it to 3, while a pull-down stays at 1.
            pageIndex -= isLoadMore ? 1 : 0;
            if (messages.size() <= 0) {
                showEmptyState(-1);
            } else {
                ToastUtil.show(activity, R.string.no_internet_scroll);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before the request; a load that fails or finds no network takes it back.
        pageIndex++;
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        loadMessages(true);
    }

    @Override
    public void back(View v) {
        // The result code tells the caller whether any messages were shown: 0 for an empty
        // adapter, 100 otherwise.
        if (adapter.getCount() == 0) {
            ActivityUtils.finishWithResult(0, MyMessageActivity.this, new Intent());
        } else {
            ActivityUtils.finishWithResult(100, MyMessageActivity.this, new Intent());
        }
    }

    @Override
    protected void bindListeners() {
        titleView.setText(R.string.my_message);
        ListView list = messageList.getRefreshableView();
        adapter = new MessageAdapter(activity);
        messageList.setMode(PullToRefreshBase.Mode.BOTH);
        list.setAdapter(adapter);
        // The first load is started by MessageRefreshTask 200 ms later, not directly from here.
        new Handler().postDelayed(new MessageRefreshTask(this), 200);
        messageList.setEmptyView(emptyLayout);
        emptyLayout.setOnClickListener(new MessageRefreshClickListener(this));
    }

    @Override
    protected void initWidgets() {
        messageList.setOnRefreshListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same result codes as back(), and super.onKeyDown still runs after
            // finishWithResult.
            if (adapter.getCount() == 0) {
                ActivityUtils.finishWithResult(0, MyMessageActivity.this, new Intent());
            } else {
                ActivityUtils.finishWithResult(100, MyMessageActivity.this, new Intent());
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
