/*
 * A placeholder screen: each of its four base-activity hooks is empty, so it inflates no layout
 * and binds nothing.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;

import com.dalvotor.trycan.base.BaseActivity;

/**
 * Description: 手机安全控制界面
 */
public class PhoneSafetyVerificationActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initWidgets() {

    }

}
