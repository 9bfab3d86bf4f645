// Stand-in for the PullToRefresh library's list: a ListView inside PullToRefreshBase.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        // A plain ListView, not the library's own ListView subclass.
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        return list;
    }
}
