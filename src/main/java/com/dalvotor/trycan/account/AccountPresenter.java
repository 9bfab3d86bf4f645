/*
 * Runs the three steps of the basic test: starting it, submitting an answer and swapping the
 * current question. Each public method checks the network, shows the loading indicator and sends
 * its request with a separate callback object instead of this presenter. That callback hides the
 * indicator and passes a numeric code and payload to reportResult. So the presenter's own
 * handleResult is left empty.
 */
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

	/**
	 * None of the requests here pass this presenter as the handler, so results arrive through the
	 * callbacks, which also call hideLoading.
	 */
	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
	}

	public void beginBasicTest(String userId, String loginTime, String language) {
		// When offline, only a toast is shown and nothing is sent, so showLoading is skipped and
		// no indicator is left spinning.
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.beginBasicTest(
				userId,
				loginTime,
				language,
				new RegisterCallback(this, activity)
			);
		}
	}

	public void submitAnswer(String userId, String loginTime, String applyId, String questionId, String answer, String type) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			// BindCardCallback maps server code 240 to report 1, 200 to report 2 and 250 to report
			// -1 with an empty payload.
			ApiRequests.submitBasicTestQuestion(userId, loginTime, applyId, questionId, answer, type, new BindCardCallback(this, activity));
		}
	}
	
	public void changeQuestion(String userId, String loginTime, String applyId) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			// ResetPasswordCallback reports 1 with the Content object on code 200, the same report
			// code the start request uses.
			ApiRequests.changeBasicTestQuestion(userId, loginTime, applyId, new ResetPasswordCallback(this, activity));
		}
	}

}
