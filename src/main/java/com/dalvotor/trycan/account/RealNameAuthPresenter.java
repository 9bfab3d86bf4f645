/*
 * Fetches the stored real-name information and opens RealNameAuthenticationActivity with it.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.RealNameAuthenticationActivity;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.AuthenInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 *
 */
public class RealNameAuthPresenter extends ActivityLoadingBase {

	public RealNameAuthPresenter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		// Hides the indicator shown by loadAuthenInfo before any outcome is handled.
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					// The Content object is mapped to AuthenInfoResponse and passed under
					// "authenInfoModel".
					AuthenInfoResponse authenInfoModel = new Gson().fromJson(json.getJSONObject("Content").toString(), AuthenInfoResponse.class);
					Bundle data = new Bundle();
					data.putSerializable("authenInfoModel", authenInfoModel);
					ActivityUtils.startWithBundle(activity, RealNameAuthenticationActivity.class, data);
					// The current screen finishes right after starting the new one, so the new one
					// replaces it.
					activity.finish();
				} else {
					ToastUtil.showText(activity, json.getString("Msg"));
				}
			} catch (JSONException e) {
				// Parse failures are only printed and show no toast.
				e.printStackTrace();
			}
		} else {
			ToastUtil.showResource(activity, R.string.service_error);
		}
	}

	/**
	 * 加载实名认证信息
	 */
	public void loadAuthenInfo(String userId, String timeStamp) {
		// Without a network, only a toast is shown and no request is sent.
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.getAuthenInfo(
				userId,
				timeStamp,
				this
			);
		}
	}
	
}
