/*
 * Shows the user's paged translation list in an XListView with pull-to-refresh, pull-up and
 * automatic load-more all enabled. onRefresh reloads page 1 and onLoadMore asks for the next page.
 * loadTranslations calls ApiRequests.getMyTrans with a Translation1ResponseCallback. When offline
 * it posts Translation1RetryTask after 100 ms, rolls back a load-more page and, by how many
 * translations are held, picks between the no-network empty view and a toast. The list
 * auto-refreshes each time the window gains focus.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.markmao.pulltorefresh.widget.XListView;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.translation.TranslationAdapter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.MyTranslationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyTranslationActivity1 extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    RelativeLayout headerLayout;
    TextView titleText;
    XListView listView;

    TranslationAdapter adapter;

    private RelativeLayout emptyLayout;
    private TextView emptyText;

    /**
     * 1-based page number: onRefresh resets it to 1, onLoadMore advances it, and an offline
     * load-more steps it back.
     */
    int pageIndex = 1;
    int pageSize = 20;

    /**
     * Holds every parsed translation since start; nothing here clears it, and its size decides the
     * offline feedback.
     */
    ArrayList<Object> translations = new ArrayList<Object>();

    /**
     * -1 shows the no-network text and icon and 0 the no-data ones, both with 49 dp between icon
     * and text; other values do nothing.
     */
    void showEmptyState(int state) {
        switch (state) {
            case -1:
                emptyText.setText(R.string.no_internet);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_internet), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49));
                break;

            case 0:
                emptyText.setText(R.string.no_translation_data);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_data), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49));
                break;
        }
    }

    /**
     * Calls the list's stopRefresh(), stopLoadMore() and setRefreshTime, in that order, then stamps
     * the current time.
     */
    final void onLoadFinished() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(getCurrentTimeText());
    }

    private String getCurrentTimeText() {
        // Gives two-digit month-day and 24-hour hour:minute, the form used for the list's refresh
        // label.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    public List<Object> parseTranslations(String responseMessage) {
        // Returns only this page's models, or an empty list without touching translations when
        // listFromJson gives null or no items.
        List<Object> _translations = new ArrayList<Object>();
        List<MyTranslationModel> myTranslationModels = MyTranslationModel.listFromJson(responseMessage);
        if (myTranslationModels == null || myTranslationModels.size() == 0) {
            return _translations;
        }
        for (MyTranslationModel model : myTranslationModels) {
            _translations.add(model);
            translations.add(model);
        }
        return _translations;
    }

    @Override
    protected void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.head_back);
        headerLayout.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.header_title);
        titleText.setText(R.string.some_one_translate_me);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        listView = (XListView) findViewById(R.id.pull_list);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        // The refresh label starts at the current time, before any load has run.
        listView.setRefreshTime(getCurrentTimeText());
        adapter = new TranslationAdapter(this);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyLayout);
        emptyLayout.setOnClickListener(new Translation1ClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_my_translation1, null);
        activity = this;
    }

    public void loadTranslations(boolean isLoadMore) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiRequests.getMyTrans(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance().getUserModel().getLoginTime(), pageSize + "", pageIndex + "", new Translation1ResponseCallback(this, activity, isLoadMore));
        } else {
            new Handler().postDelayed(new Translation1RetryTask(this), 100);
            // Example: onLoadMore from page 4 sets 5, and offline this returns it to 4, while a
            // refresh keeps 1.
            pageIndex -= isLoadMore ? 1 : 0;
            if (translations.size() <= 0) {
                showEmptyState(-1);
            } else {
                ToastUtil.show(activity, R.string.no_internet_scroll);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so that the request carries the next page; loadTranslations
        // undoes this when offline.
        pageIndex++;
        loadTranslations(true);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initWidgets() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadTranslations(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // autoRefresh() on the list runs each time the window gains focus, not only the first time.
        if (hasFocus) {
            listView.autoRefresh();
        }
    }
}
