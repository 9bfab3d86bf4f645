// Stand-in for the PullToRefresh library's loading label, shown while a refresh runs.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingLayout extends TextView {
    private static final String LOADING = "正在加载…";

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 16, 0, 16);
        setText(LOADING);
        setVisibility(GONE);
    }

    public void setLastUpdatedLabel(CharSequence label) {
        setText(LOADING + "\n" + label);
    }
}
