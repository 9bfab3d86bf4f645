/*
 * Validates login and registration input and makes two server calls from one Activity. The
 * SMS-code request sends its reply to a separate LoginCodeCallback, while the register reply comes
 * back to this object's handleResult. On a "200" register reply it parses Content into
 * LoginResponseData, saves the username and serialized model to preferences, sets the app-wide
 * login state and opens MainActivity. Rejected input and failures are reported with toasts.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.model.LoginResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequester extends ActivityLoadingBase {

	/**
	 * Mobile number from the last submitRegister call; handleResult reads it to persist the
	 * username after a successful register.
	 */
	private String username;

	public LoginRequester(Activity activity) {
		this.activity = activity;
	}

	public void sendVerifyCode(String mobile) {
		if (validateUsername(mobile)) {
			doGetSMScode(mobile);
		}
	}

	/**
	 * A null or empty value gives the "input mobile" prompt, and a value failing
	 * RegexUtil.isPhoneNumber gives the format error; true is returned only when the regex passes.
	 */
	private boolean validateUsername(String mobile) {
		if (mobile == null || "".equals(mobile)) {
			ToastUtil.showToast(activity, R.string.input_mobile);
			return false;
		}
		if (RegexUtil.isPhoneNumber(mobile)) {
			return true;
		}
		ToastUtil.showToast(activity, R.string.alert_mobile_error);
		return false;
	}

	private void doGetSMScode(String mobile) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showToast(activity, R.string.no_network);
			return;
		}
		// Loading is shown only after the network check passes; LoginCodeCallback hides it through
		// this owner.
		showLoading();
		ApiRequests.sendSms(mobile, "5", new LoginCodeCallback(this, activity));
		
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				if ("200".equals(jsonObj.getString("Code"))) {
					// Content must be a JSON object; if it is absent, getJSONObject throws and the
					// catch shows the network error toast.
					LoginResponseData info = new Gson().fromJson(jsonObj.getJSONObject("Content").toString(), LoginResponseData.class);
					PreferenceUtils.put(activity, "username", username);
					PreferenceUtils.put(activity, "usermodel", new Gson().toJson(info));
					PreferenceUtils.put(activity, "exit", false);
					MyApp.loggedIn = true;
					MyApp.getInstance().setUserModel(info);
					// The invite link is the server's invite address with the user id appended as
					// an id query parameter.
					MyApp.inviteUrl = info.getInviteAddress() + "?id=" + info.getUserId();
					ActivityUtils.startActivity(activity, MainActivity.class);
					activity.finish();
				} else {
					ToastUtil.showToast(activity, jsonObj.getString("Msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtil.showToast(activity, R.string.net_error);
			}
		} else {
			ToastUtil.showToast(activity, R.string.net_error);
		}
	}

	public void submitRegister(String mobile, String pwd, String smsCode, String language, boolean agree) {		
		// Checks run in the order agreement, mobile, SMS code, password; the first failure shows
		// its own toast and stops the rest, since && short-circuits.
		if (!agree) {
			ToastUtil.showToast(activity, R.string.click_agreements);
		} else if (validateUsername(mobile) && validateSMSCode(smsCode) && validatePassword(pwd)) {
			doRegister(mobile, pwd, smsCode, language);
		}
		// Stored whether or not a request was sent, so handleResult persists this mobile.
		username = mobile;
	}

	private boolean validatePassword(String pws) {
		if (pws == null || "".equals(pws)) {
			ToastUtil.showToast(activity, R.string.input_pws);
			return false;
		}else if(pws.length()<6){
			ToastUtil.showToast(activity, R.string.alert_pwd_count);
			return false;
		}else{
			if(RegexUtil.isValidPassword(pws)){
				return true;
			}else{
				ToastUtil.showToast(activity, R.string.alert_pwd_format);
				return false;
			}
		}
	}

	private void doRegister(String mobile, String pwd, String smsCode, String language) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showToast(activity, R.string.no_network);
			return;
		}
		showLoading();
		ApiRequests.register(mobile, pwd, smsCode, language, this);
		
	}

	private boolean validateSMSCode(String smsCode) {
		if (smsCode == null || "".equals(smsCode)) {
			ToastUtil.showToast(activity, R.string.input_msgcode);
			return false;
		}else if(smsCode.length()<6){
			ToastUtil.showToast(activity, R.string.alert_code_count);
			return false;
		}else{
			return true;
		}
	}
}
