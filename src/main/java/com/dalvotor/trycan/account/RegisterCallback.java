/*
 * Handles the start-test reply for AccountPresenter: it hides the presenter's indicator and, on
 * code 200, reports 1 with the Content object as JSON text.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterCallback extends ActivityLoadingBase {

	final AccountPresenter presenter;
	
	RegisterCallback(AccountPresenter presenter, Activity activity) {
		super(activity);
		this.presenter = presenter;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		presenter.hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					// Content is read as a string and reparsed, so a non-object Content ends in
					// the catch without a report.
					presenter.reportResult(1, new JSONObject(json.getString("Content")).toString());
				} else {
					// Uses this callback's own activity field, set through super(activity);
					// AccountPresenter passes its own activity, so the toast appears on the same
					// screen.
					ToastUtil.showText(activity, json.getString("Msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showResource(activity, R.string.service_error);
		}
	}
}
