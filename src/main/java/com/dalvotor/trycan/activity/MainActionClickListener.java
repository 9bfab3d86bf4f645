/*
 * On click, asks MainActivity's apiClient to load user info for the current user, passing the user
 * id and login time from the app's user model.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.app.MyApp;

/**
 * 点击动作的按钮
 */
class MainActionClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View v) {
        activity.apiClient.loadUserInfo(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance()
                .getUserModel().getLoginTime());
    }
}
