/*
 * Demo list screen for XListView, with pull-to-refresh, load-more and auto-load turned on.
 * bindListeners adds the first 20 numbered items to the list backing the ArrayAdapter, and each
 * focus gain triggers autoRefresh. onRefresh and onLoadMore each post a runnable to the handler,
 * after 12.5 s and 2.5 s. onLoadFinished stops both indicators and stamps the current time as the
 * refresh time.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;

import com.markmao.pulltorefresh.widget.XListView;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class XListViewActivity extends BaseActivity implements XListView.IXListViewListener {
    private Handler handler;
    XListView listView;
    ArrayAdapter<String> adapter;
    /**
     * The same list object backs the adapter, so rows follow whatever is added to it once the
     * adapter is notified.
     */
    ArrayList<String> items = new ArrayList<String>();
    /**
     * Running count of items ever added, so labels continue across calls: the second call adds
     * items 21 to 40.
     */
    int loadedCount = 0;
    int pageCount = 0;

    final void addItems() {
        // Adds exactly 20 items. With loadedCount 0 it adds "Test XListView item 1" through "Test
        // XListView item 20".
        for (int i = 0; i != 20; ++i)
            items.add("Test XListView item " + (++loadedCount));

    }

    final void onLoadFinished() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(formatRefreshTime());
    }

    private String formatRefreshTime() {
        // Current time as month-day hour:minute in the China locale. It is used once at setup and
        // again each time loading finishes.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    @Override
    protected void initViews() {
        // Created in initViews, so posted runnables run on the thread that set up the views.
        handler = new Handler();
        listView = (XListView) findViewById(R.id.listView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setRefreshTime(formatRefreshTime());
        adapter = new ArrayAdapter<String>(this, R.layout.item_list, items);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_xlistview, null);
        activity = this;
    }

    @Override
    public void onLoadMore() {
        // Posts the load-more runnable with a 2500 ms delay.
        handler.postDelayed(new RefreshListRunnable(this), 2500);
    }

    @Override
    protected void bindListeners() {
        addItems();
    }

    @Override
    protected void initWidgets() {

    }

    @Override
    public void onRefresh() {
        // Posts the reload runnable with a 12500 ms delay.
        handler.postDelayed(new ReloadListRunnable(this), 12500);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hasFocus is true on every return of focus, not just the first one, so coming back from
        // another screen starts another refresh.
        if (hasFocus) {
            listView.autoRefresh();
        }
    }
}
