/*
 * Version-update screen with a progress bar and an update button. Pressing the button starts
 * HttpClient.download and passes it the progress bar together with a VersionUpdateCallback.
 * onResult from ResultCallback is left empty.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvotor.common.net.download.HttpClient;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;

/**
 * 版本更新
 */

public class VersionUpdateActivity extends BaseActivity implements View.OnClickListener, ResultCallback {
    private ProgressBar progressBar;

    @Override
    public void onResult(int code, String result) {

    }

    @Override
    protected void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // The maximum is 100, so a progress value of 50 draws the bar half full.
        progressBar.setMax(100);
        titleView = (TextView) findViewById(R.id.textView1);
        findViewById(R.id.rl_header).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // contentView and activity are inherited fields set here. The download below passes this
        // activity field to its callback.
        contentView = inflater.inflate(R.layout.activity_version_update, null);
        activity = this;
    }

    @Override
    protected void bindListeners() {
        titleView.setText("\u7248\u672c\u66f4\u65b0");
    }

    @Override
    protected void initWidgets() {
        findViewById(R.id.btnUpdate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate:
                // The address, progress bar, target file name and callback go straight to
                // HttpClient. The callback receives both this screen and the activity field.
                HttpClient.download("http://www.update.example/App_V2.3.2.apk"
                        , progressBar, "abc.pak", new VersionUpdateCallback(this, activity));
                break;
        }
    }

}
