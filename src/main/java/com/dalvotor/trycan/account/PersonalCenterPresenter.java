/*
 * Loads the user profile and opens PersonalCenterActivity with it, and separately triggers a
 * version check. The version check uses PersonalCenterCallback, while the profile request uses
 * this presenter's handleResult.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.PersonalCenterResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenterPresenter extends ActivityLoadingBase {

	public PersonalCenterPresenter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 个人中心
	 */
	public void checkVersion() {
		// Silent when offline: no toast and no indicator, unlike loadUserInfo.
		if (NetworkUtils.isNetworkAvailable(activity)) {
			ApiRequests.getVersionInfo(
				new PersonalCenterCallback(this, activity)
			);
		}
	}

	public void loadUserInfo(String userId, String loginTime) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.getUserInfo(
				userId,
				loginTime,
				this
			);
		}
	}
	
	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		// The profile is mapped with Gson and passed as the Serializable "center". The current
		// activity stays open, and JSON errors are only printed.
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					PersonalCenterResponseData model = new Gson().fromJson(json.getJSONObject("Content").toString(), PersonalCenterResponseData.class);
					Bundle data = new Bundle();
					data.putSerializable("center", model);
					ActivityUtils.startWithBundle(activity, PersonalCenterActivity.class, data);
				} else {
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
