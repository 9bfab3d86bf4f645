/*
 * Validates account and password input for code verification, password reset and password change,
 * and sends the matching requests. Responses go one of two ways. The SMS and email requests use
 * separate callbacks that report 2 to the caller. The code-confirm, reset and update requests pass
 * this presenter, so they are handled by one handleResult that switches on actionType. Each public
 * method that uses that shared handler must set actionType before its request goes out; otherwise
 * the response would be read as the wrong flow.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.FindPsActivity02;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthPresenter extends ActivityLoadingBase {

	/**
	 * Set to 1 by verifyCode, 2 by resetPasswordByCode and 3 by updatePassword, even when
	 * validation then fails. The initial 0 matches no case, so a result arriving then only hides
	 * the indicator.
	 */
	private int actionType;
	/**
	 * Stored by verifyCode only after its checks pass, and forwarded as userNumber to the next
	 * screen when the code is accepted.
	 */
	private String account;

	public AuthPresenter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		// Hidden first so the indicator is cleared on every outcome, including parse failures.
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = null;
				switch (actionType) {
				// Code confirmed: Content holds the user id, which goes to FindPsActivity02 with
				// the stored account and the extra argument 1.
				case 1:
					json = new JSONObject(info);
					if ("200".equals(json.getString("Code"))) {
						List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
						params.add(new BasicNameValuePair("userId", json.getString("Content")));
						params.add(new BasicNameValuePair("userNumber", account));
						ActivityUtils.startWithParams(activity, FindPsActivity02.class, params, 1);
					} else {
						ToastUtil.showText(activity, json.getString("Msg"));
					}
					break;
				// Reset and update share the same outcome: on 200 the activity finishes through
				// ActivityUtils.finishWithResult with 20 and an empty Intent.
				case 2:
					json = new JSONObject(info);
					if ("200".equals(json.getString("Code"))) {
						ActivityUtils.finishWithResult(20, activity, new Intent());
					} else {
						ToastUtil.showText(activity, json.getString("Msg"));
					}
					break;
				case 3:
					json = new JSONObject(info);
					if ("200".equals(json.getString("Code"))) {
						ActivityUtils.finishWithResult(20, activity, new Intent());
					} else {
						ToastUtil.showText(activity, json.getString("Msg"));
					}
					break;
				}

			} catch (JSONException e) {
				// A body that isn't JSON or lacks Code, Msg or Content lands here and shows
				// service_error.
				e.printStackTrace();
				ToastUtil.showResource(activity, R.string.service_error);
			}
		} else {
			ToastUtil.showResource(activity, R.string.service_error);
		}
	}

	/**
	 * The request carries the literal "6" as its second argument. LoginCallback toasts the server
	 * Msg and, on 200, also reports 2.
	 */
	private void sendCode(String userName) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.sendSms(
				userName,
				"6",
				new LoginCallback(
					this,
					activity
				)
			);
		}
	}
	
	/**
	 * Passes this presenter as handler, so the reply is read under actionType 3.
	 */
	private void submitPasswordUpdate(String userId, String loginTime, String oldPassword, String newPassword) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.updateUserPwd(
				userId,
				loginTime,
				oldPassword,
				newPassword,
				this
			);
		}
	}

	/**
	 * SendCodeCallback reports 2 on 200, so the email path gives the caller the same report as the
	 * SMS path.
	 */
	private void sendFindPasswordEmail(String email) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.sendFindPwdEmail(
				email,
				new SendCodeCallback(this, activity)
			);
		}
	}
	
	/**
	 * Handled by the actionType 1 branch, which needs account already set.
	 */
	private void confirmCode(String userName, String code) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.confirmEditPwdCredential(
				userName,
				code,
				this
			);
		}
	}
	
	/**
	 * Handled by the actionType 2 branch.
	 */
	private void changePassword(String userId, String password) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.editPwd(
				userId,
				password,
				this
			);
		}
	}

	/**
	 * Phone is tested before email, so a value matching both patterns goes the SMS route. Null and
	 * "" give the same empty-input toast.
	 */
	public void checkPhone(String phone) {
		if (phone == null || "".equals(phone)) {
			ToastUtil.showResource(activity, R.string.userNumber_not_null);
		} else if (!(RegexUtil.isPhoneNumber(phone) || RegexUtil.isEmail(phone))) {
			ToastUtil.showResource(activity, R.string.userNumber_error);
		} else if (RegexUtil.isPhoneNumber(phone)) {
			sendCode(phone);
		} else {
			sendFindPasswordEmail(phone);
		}
	}

	/**
	 * Checks run in order and stop at the first failure, each with one toast. For example, a valid
	 * phone with code "123" fails the length check and sends nothing.
	 */
	public void verifyCode(String userName, String code) {
		actionType = 1;
		if (userName == null || "".equals(userName)) {
			ToastUtil.showResource(activity, R.string.userNumber_not_null);
		} else if (!(RegexUtil.isPhoneNumber(userName) || RegexUtil.isEmail(userName))) {
			ToastUtil.showResource(activity, R.string.userNumber_error);
		} else if (code == null || "".equals(code)) {
			ToastUtil.showResource(activity, R.string.input_password);
		} else if (code.length() < 6) {
			// Only a lower bound applies: 5 characters are rejected, 6 or more pass.
			ToastUtil.showResource(activity, R.string.userPwd_least_six);
		} else {
			account = userName;
			confirmCode(userName, code);
		}
	}
	
	public void updatePassword(String userId, String loginTime, String oldPassword, String newPassword) {
		// The old password is checked fully (empty, length, format) before the new one is looked
		// at.
		actionType = 3;
		if (oldPassword == null || "".equals(oldPassword)) {
			ToastUtil.showResource(activity, R.string.userPwd_not_null);
		} else if (oldPassword.length() < 6) {
			ToastUtil.showResource(activity, R.string.userPwd_least_six_toast);
		} else if (!RegexUtil.isValidPassword(oldPassword)) {
			ToastUtil.showResource(activity, R.string.userPwd_format);
		} else if (newPassword == null || "".equals(newPassword)) {
			ToastUtil.showResource(activity, R.string.userConfirmPwd_not_null);
		} else if (newPassword.length() < 6) {
			ToastUtil.showResource(activity, R.string.userPwd_least_six_toast);
		} else if (!RegexUtil.isValidPassword(newPassword)) {
			ToastUtil.showResource(activity, R.string.userPwd_format);
		} else {
			submitPasswordUpdate(userId, loginTime, oldPassword, newPassword);
		}
	}
	
	/**
	 * 保存新密码
	 */
	public void resetPasswordByCode(String userId, String password) {
		// The same length and format rules as updatePassword apply to the single new password.
		actionType = 2;
		if (password == null || "".equals(password)) {
			ToastUtil.showResource(activity, R.string.userPwd_not_null_tip);
		} else if (password.length() < 6) {
			ToastUtil.showResource(activity, R.string.userPwd_least_six_toast);
		} else if (!RegexUtil.isValidPassword(password)) {
			ToastUtil.showResource(activity, R.string.userPwd_format);
		} else {
			changePassword(userId, password);
		}
	}

}
