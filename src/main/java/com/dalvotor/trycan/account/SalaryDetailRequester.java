/*
 * Validates a cash withdrawal form and sends it with the user id and token. On a "200" reply the
 * returned Content is parsed into UserSalaryDetailsModel and passed back in a Bundle with result
 * code 100, and then the Activity finishes. Input, network and server errors appear as toasts.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.util.StringUtils;
import com.dalvotor.common.widget.log.LogUtil;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.UserSalaryDetailsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SalaryDetailRequester extends ActivityLoadingBase {

	private SalaryPresenter loader;

	public SalaryDetailRequester(Activity activity) {
		this.activity = activity;
		loader = new SalaryPresenter(this.activity);
	}

	public void validateAndSubmit(String userId, String token, String name, String aliPayName, String aliPayAccount, String salary, String maxSalary) {
		LogUtil.log(salary, salary);
		// Checks run top to bottom and stop at the first failure. The name and payee name each
		// need at least two characters, the account must be non-empty, and the amount must be
		// digits only.
		if (StringUtils.isEmpty(name)) {
			ToastUtil.showToast(activity, R.string.input_name);
		} else if (name.length() < 2) {
			ToastUtil.showToast(activity, R.string.name_too_short);
		} else if (StringUtils.isEmpty(aliPayName)) {
			ToastUtil.showToast(activity, R.string.input_certificate);
		} else if (aliPayName.length() < 2) {
			ToastUtil.showToast(activity, R.string.certificate_too_short);
		} else if (StringUtils.isEmpty(aliPayAccount)) {
			ToastUtil.showToast(activity, R.string.input_bank_card);
		} else if (StringUtils.isEmpty(salary)) {
			ToastUtil.showToast(activity, R.string.input_total);
		} else if (!salary.matches("\\d+")) {
			ToastUtil.showToast(activity, R.string.input_whole_total);
		} else if (Integer.valueOf(salary) > (int) Double.parseDouble(maxSalary)) {
			ToastUtil.showToast(activity, R.string.can_not_over);
		} else {
			withdrawCash(userId, token, name, aliPayName, aliPayAccount, salary);
		}
	}

	/**
	 * This is public, so it can be called without the form checks; it only checks the network
	 * before sending.
	 */
	public void withdrawCash(String userId, String token, String name, String aliPayName, String aliPayAccount, String salary) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showToast(activity, R.string.no_network);
			return;
		}
		showLoading();
		ApiRequests.withdrawCash(userId, token, name, aliPayName, aliPayAccount, salary, this);
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				if ("200".equals(jsonObj.getString("Code"))) {
					UserSalaryDetailsModel model = new Gson().fromJson(jsonObj.getJSONObject("Content").toString(), UserSalaryDetailsModel.class);
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putSerializable("userSalaryDetailsModel", model);
					intent.putExtras(bundle);
					ActivityUtils.finishWithResult(100, activity, intent);
					activity.finish();
				} else {
					ToastUtil.showToast(activity, jsonObj.getString("Msg"));
				}
			} catch (JSONException e) {
				// A malformed reply is only logged, with no toast.
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(activity, R.string.net_error);
		}
	}

}
