/*
 * WebViewClient for MyWebViewActivity that turns a load error into a retry prompt. On error it
 * sets the header's right text to the retry string with an empty-state image above it, padded by
 * 49 dp in pixels, and hides the web view. It also keeps link navigation inside the same WebView
 * by loading each URL itself.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.trycan.R;

class WebErrorViewClient extends WebViewClient {
    final MyWebViewActivity activity;

    WebErrorViewClient(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.rightText.setText(R.string.message_retry);
        activity.rightText.setCompoundDrawablesWithIntrinsicBounds(null,
                activity.getResources().getDrawable(
                        R.drawable.message_empty_img_002), null, null);
        activity.rightText.setCompoundDrawablePadding(DensityUtil.dip2px(activity.activity, 49.0F));
        activity.webView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL was already handled by the loadUrl call above.
        return true;
    }
}
