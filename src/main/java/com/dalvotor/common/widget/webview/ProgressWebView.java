/*
 * A WebView that adds a thin horizontal ProgressBar as a child and gives that bar to a
 * ProgressChromeClient, which is set as this view's chrome client.
 */
package com.dalvotor.common.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.dalvotor.common.util.DensityUtil;

/**
 * 顶部带加载进度条的 WebView
 */
public class ProgressWebView extends WebView {

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// These absolute layout params pin the bar at x 0, y 0, full width and 3 dp high, so it
		// sits over the top edge of the page.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 3), 0, 0));
		addView(progressBar);
		setWebChromeClient(new ProgressChromeClient(progressBar));
	}
}
