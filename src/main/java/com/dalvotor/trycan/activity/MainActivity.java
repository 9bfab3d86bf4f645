/*
 * Hosts the app's main tabbed screen and its start-up work. initData inflates the layout and sets
 * the shared activity field that later steps use as context. initViews links a ViewPager and an
 * IndicatorView through ViewPagerIndicator. bindListeners registers two presenters with this
 * activity as their ResultCallback and, when the network is up, schedules a delayed task and
 * uploads each readable file in the log directory as text. onResult treats code 2 as version data
 * and offers an update when the server's version code is newer, and onKeyDown makes back exit the
 * app only when it is pressed twice.
 */
package com.dalvotor.trycan.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.common.widget.myviewpager.view.indicator.IndicatorView;
import com.dalvotor.common.widget.myviewpager.view.indicator.ViewPagerIndicator;
import com.dalvotor.common.widget.myviewpager.view.indicator.bar.ScrollBar;
import com.dalvotor.common.widget.myviewpager.view.indicator.transition.TransitionBuilder;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseFragmentActivity;
import com.dalvotor.trycan.base2.ResultCallback;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.VersionResponse;
import com.dalvotor.trycan.account.LoginPresenter;
import com.dalvotor.trycan.account.PersonalCenterPresenter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class MainActivity extends BaseFragmentActivity implements ResultCallback {

    private ViewPagerIndicator indicator;

    LayoutInflater tabInflater;

    int[] hintResIds = {R.string.activity_main_hint};

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 puts the first
     * press outside the 2000 ms window.
     */
    long lastBackPressTime = 0;

    /**
     * Both presenters report to onResult once bindListeners has registered them, and only result
     * code 2 is acted on there.
     */
    PersonalCenterPresenter apiClient;
    private LoginPresenter secondaryApiClient;


    /**
     * 升级提示框对话框
     */
    private void showUpdateDialog(VersionResponse versionResponse) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, getResources().getString(R.string.update_dialog_title) + versionResponse.getVersionName(),
                versionResponse.getVersionContent(), R.string.update_positive_btn, R.string.update_no_btn);
        confirmDialog.show();
        confirmDialog.messageView.setGravity(Gravity.LEFT);
        confirmDialog.titleView.setGravity(Gravity.CENTER);
        // The negative button, labelled update_no_btn (update now), starts the update; the positive
        // one, labelled update_positive_btn (later), only dismisses the dialog.
        confirmDialog.negativeButton.setOnClickListener(new UpdateConfirmClickListener(this, confirmDialog, versionResponse));
        confirmDialog.positiveButton.setOnClickListener(new DialogDismissClickListener(this, confirmDialog));
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.width = MyApp.screenWidth - 100;
        confirmDialog.getWindow().setAttributes(params);
    }


    /**
     * 读取文件
     */
    public String readFileAsHtml(File file) {
        // Returns null when the path is not a regular file or reading fails, otherwise a string
        // that may be empty; bindListeners skips the upload only on null.
        String result = null;
        StringBuffer fileContent = new StringBuffer();
        try {
            if (file.isFile() && file.exists()) {
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader reader = new BufferedReader(read);
                try {
                    String lineContent;
                    while ((lineContent = reader.readLine()) != null) {
                        // Every line, the last included, is followed by CRLF and an HTML break, so
                        // lines "a" and "b" give "a\r\n<br/>b\r\n<br/>"; an empty file gives "",
                        // not null.
                        fileContent.append(lineContent + "\r\n<br/>");
                    }
                } finally {
                    // Closing the reader closes the file stream too, on failure as well.
                    read.close();
                }
                return fileContent.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void initViews() {
        Resources resource = getResources();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewer);
        IndicatorView indicatorView = (IndicatorView) findViewById(R.id.indicator);
        indicatorView.setScrollBar(new ScrollBar(getApplicationContext(), getResources().getColor(R.color.red), 10));
        int selectedColor = resource.getColor(R.color.colorPrimaryDark);
        int normalColor = resource.getColor(R.color.gray);
        float normalSize = 16;
        // The selected tab's text is 1.2 times the normal size, so 16 becomes 19.2.
        float selectedSize = normalSize * 1.2f;
        indicatorView.setOnTransitionListener(new TransitionBuilder().setColors(selectedColor, normalColor).setSizes(selectedSize, normalSize));
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(3);
        indicator = new ViewPagerIndicator(indicatorView, viewPager);
        tabInflater = LayoutInflater.from(getApplicationContext());
        indicator.setAdapter(new MainTabPagerAdapter(this, getSupportFragmentManager()));
        findViewById(R.id.header_right).setOnClickListener(new MainActionClickListener(this));
    }

    @Override
    public void onResult(int resultCode, String resultResponse) {
        // Only code 2 is handled; any other result code from the two presenters is ignored.
        switch (resultCode) {
            case 2:
                //升级
                VersionResponse response = new Gson().fromJson(resultResponse, VersionResponse.class);
                // The raw JSON is cached under "version" before the check, so it is saved whether
                // or not a dialog appears.
                PreferenceUtils.putString(this, "version", resultResponse);
                // The server's version code arrives as a string and must parse as an integer, or
                // Integer.valueOf throws NumberFormatException. For example, installed 5 with
                // server "6" shows the dialog, while "5" does not. The dialog is also skipped when
                // the activity is gone or finishing.
                if (MyApp.versionCode < Integer.valueOf(response.getVersionCode()) && activity != null && !activity.isFinishing()) {
                    showUpdateDialog(response);
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets contentView and the activity field that the other methods use as their context, so
        // they depend on this having run first.
        contentView = inflater.inflate(R.layout.activity_main_layout, null);
        activity = this;
    }

    @Override
    protected void initWidgets() {

    }

    @Override
    protected void bindListeners() {
        apiClient = new PersonalCenterPresenter(activity);
        apiClient.setCallback(this);
        secondaryApiClient = new LoginPresenter(this);
        secondaryApiClient.setCallback(this);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // MainTaskRunnable runs 2000 ms later on the looper of the thread that calls
            // bindListeners, after the log uploads below have been started.
            new Handler().postDelayed(new MainTaskRunnable(this), 2000);


            //将日志上传至后台
            // listFiles returns null if the directory is missing or cannot be read: nothing to upload.
            File files[] = new File(MyApp.logDirPath).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String content = readFileAsHtml(files[i]);
                // Each upload gets the whole array and its index, so the callback can pick the
                // matching file; a file that could not be read is kept for a later start.
                if (content != null) {
                    ApiRequests.uploadFile(content, new DeleteFileResponseCallback(this, files, i));
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast and records t. A second press at t + 1500
            // ms exits, while one at t + 2500 ms shows the toast again and restarts the window.
            // Both branches return true, so the default back handling never runs.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtil.show(activity, R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                MyApp.getInstance().exitApp();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
