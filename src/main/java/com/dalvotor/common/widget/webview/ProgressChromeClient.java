/*
 * A WebChromeClient that shows page-load progress, from 0 to 100, on a ProgressBar, and hides the
 * bar once loading reaches 100.
 */
package com.dalvotor.common.widget.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 按页面加载进度更新进度条，加载完成后隐藏
 */
class ProgressChromeClient extends WebChromeClient {
	final ProgressBar progressBar;

	ProgressChromeClient(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		progressBar.setProgress(newProgress);
		// Any value under 100 shows the bar again, so the next load brings it back.
		progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
		super.onProgressChanged(view, newProgress);
	}
}
