package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;

public class AccountPresenter extends ActivityLoadingBase {
	
	public AccountPresenter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
	}

	public void register(String email, String phone, String password) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.beginBasicTest(
				email,
				phone,
				password,
				new RegisterCallback(this, activity)
			);
		}
	}

	public void bindCard(String userName, String cardNumber, String city, String bankAddr, String phone, String language) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.submitBasicTestQuestion(userName, cardNumber, city, bankAddr, phone, language, new BindCardCallback(this, activity));
		}
	}
	
	public void resetPassword(String email, String oldPassword, String newPassword) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.changeBasicTestQuestion(email, oldPassword, newPassword, new ResetPasswordCallback(this, activity));
		}
	}

}
