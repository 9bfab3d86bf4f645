package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.view.View;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.VersionResponse;
import com.dalvotor.trycan.service.UpdateService;

/**
 * 版本更新的确认监听类
 */
class UpdateConfirmClickListener implements View.OnClickListener{
    final MainActivity activity;
    private final ConfirmDialog dialog;
    private final VersionResponse response;
    UpdateConfirmClickListener(MainActivity mainActivity, ConfirmDialog confirmDialog, VersionResponse versionResponse) {
        activity = mainActivity;
        dialog = confirmDialog;
        response = versionResponse;
    }
    @Override
    public void onClick(View v) {
        // 关闭当前对话框
        dialog.dismiss();
        // 保存更新的地址
        MyApp.apkUrl = response.getVersionUrl();
        // 启动更新服务
        // The download address is stored in MyApp.apkUrl before the service starts, because
        // UpdateService is given no extras in the intent.
        activity.startService(new Intent(activity, UpdateService.class));
    }
}
