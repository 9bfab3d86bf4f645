/*
 * On click, retries only when NetworkUtils reports a network. It re-runs the activity's
 * bindListeners and shows again the web view that WebErrorViewClient hid. Without a network
 * nothing changes.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.common.util.NetworkUtils;

class WebViewRetryClickListener implements View.OnClickListener {

    final MyWebViewActivity activity;

    WebViewRetryClickListener(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(activity.activity)) {
            activity.bindListeners();
            activity.webView.setVisibility(View.VISIBLE);
        }
    }
}
