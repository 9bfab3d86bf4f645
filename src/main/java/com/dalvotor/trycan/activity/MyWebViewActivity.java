/*
 * Shows one web page in a progress bar web view, picked by the string extra "type" parsed as an
 * integer: 1 the agreement page, 2 the about page, 3 the help page. initViews finds the views,
 * enables JavaScript and installs an error client. bindListeners first deletes cache files
 * modified before now and turns WebView caching off, then sets the title and loads the URL. Both
 * the title-bar back button and the hardware back key step back through the page history, and the
 * screen only closes once there is no history left.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.common.widget.webview.ProgressWebView;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.api.ApiUrls;
import com.dalvotor.trycan.base.BaseActivity;

import java.io.File;

/**
 * 类介绍：webView界面
 */

public final class MyWebViewActivity extends BaseActivity {

    /**
     * 显示主界面的webView
     */
    ProgressWebView webView;
    // 返回按钮
    private RelativeLayout backLayout;
    /**
     * 重试按钮
     */
    TextView rightText;

    /**
     * 删除n毫秒之前的文件(这里是删除当前时间之前的文件)
     *
     * @param dir        文件
     * @param deleteTime 删除时间
     */
    private int deleteFilesBefore(File dir, long deleteTime) {
        // Counts successful deletions across the whole tree: a subdirectory is emptied recursively
        // before its own turn, so its delete can succeed. For example, a folder holding two old
        // files gives 3.
        int deleteFiles = 0;
        if (null != dir && dir.isDirectory()) {
            try {
                // listFiles returns null for a directory it cannot read, and the resulting
                // exception is caught below. The count gathered so far is then returned.
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deleteFiles += deleteFilesBefore(child, deleteTime);
                    }
                    // Only entries whose last change is strictly older than deleteTime are
                    // removed, so a file touched in the same millisecond stays.
                    if (child.lastModified() < deleteTime) {
                        // A directory that still holds a file survives its delete and is not
                        // counted.
                        if (child.delete()) {
                            deleteFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deleteFiles;
    }

    @Override
    protected void initViews() {
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.webView = (ProgressWebView) findViewById(R.id.web_view);
        this.webView.getSettings().setJavaScriptEnabled(true);// 可用JS
        // This client gets page-load callbacks with a reference to this activity.
        this.webView.setWebViewClient(new WebErrorViewClient(this));
        this.backLayout = (RelativeLayout) findViewById(R.id.rlayout_webview_leftLinear);
        this.rightText = (TextView) findViewById(R.id.tv_webview_rightText);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.activity_webview, null);
        activity = this;
    }

    @Override
    public void back(View view) {
        // Walks back through the web history first, and hands off to the base back handling only
        // when there is none.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.back(view);
        }
    }

    @Override
    protected void bindListeners() {

        // 清除缓存目录中的文件
        deleteFilesBefore(activity.getCacheDir(), System.currentTimeMillis());
        // 不使用缓存
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Integer.valueOf throws NumberFormatException when the extra is missing or not numeric.
        // Any number other than 1 to 3 leaves both the title and the page empty; RegisterActivity
        // passes "1" for the agreement.
        switch (Integer.valueOf(getIntent().getStringExtra("type"))) {
            case 1:
                this.titleView.setText(R.string.agreement);
                this.webView.loadUrl(ApiUrls.agreementPageUrl);
                break;
            case 2:
                this.titleView.setText(R.string.about);
                this.webView.loadUrl(ApiUrls.aboutPageUrl);
                break;
            case 3:
                this.titleView.setText(R.string.help);
                this.webView.loadUrl(ApiUrls.helpPageUrl);
                break;
            default:
                break;
        }

        this.backLayout.setOnClickListener(new WebViewRetryClickListener(this));
    }

    @Override
    protected void initWidgets() {
        // 标题栏
        findViewById(R.id.rlayout_title).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the key, so the activity stays open while web history remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
