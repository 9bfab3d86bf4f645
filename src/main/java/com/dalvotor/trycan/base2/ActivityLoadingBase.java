/*
 * Shows and hides a loading dialog for an Activity and hands results to a ResultCallback;
 * subclasses supply handleResult. showLoading creates the dialog once and reuses it until
 * hideLoading dismisses it and drops the reference.
 */
package com.dalvotor.trycan.base2;

import android.app.Activity;

import com.dalvotor.common.widget.dialog.LoadingDialog;

public abstract class ActivityLoadingBase {

	private ResultCallback callback;

	protected String loadingText = "";

	private LoadingDialog loadingDialog = null;

	public Activity activity;

	public ActivityLoadingBase() {
	}

	public ActivityLoadingBase(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * setCallback must run first; with no callback set, this throws NullPointerException.
	 */
	public void reportResult(int code, String message) {
		callback.onResult(code, message);
	}
	
	public abstract void handleResult(int code, String message, boolean isSuccess);
	
	public void setCallback(ResultCallback callback){
		this.callback = callback;
	}
	
	public void showLoading() {
		try {
			if (loadingDialog == null) {
				loadingDialog = LoadingDialog.createDialog(activity);
				loadingDialog.setMessage("");
			}
			loadingDialog.show();
		} catch (Exception e) {
		}
	}

	public void hideLoading() {
		try {
			// Skipped when activity is null, so the dialog stays up. Clearing the field makes the
			// next showLoading build a new dialog.
			if (loadingDialog != null && activity != null) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Exception e) {
		}
	}
}
