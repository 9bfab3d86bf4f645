/*
 * Closes the given ConfirmDialog when the clicked view is pressed; the MainActivity reference is
 * stored but the click never uses it.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.dialog.ConfirmDialog;

/**
 * 点击后关闭对话框
 */
class DialogDismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final ConfirmDialog dialog;
    DialogDismissClickListener(MainActivity mainActivity, ConfirmDialog confirmDialog) {
        activity = mainActivity;
        dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
