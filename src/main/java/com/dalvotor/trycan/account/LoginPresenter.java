/*
 * Validates login credentials and sends the login request, and also opens the language and
 * find-password screens. On a 200 reply it stores the username, the serialized user model and an
 * exit flag of false in preferences. It then updates MyApp's global login state and invite URL,
 * opens MainActivity and finishes the login screen.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.google.gson.Gson;
import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.FindPsActivity01;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.RegisterSelectLanguageActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.LoginResponseData;

import org.json.JSONObject;

public class LoginPresenter extends ActivityLoadingBase {

	/**
	 * Recorded at the start of login, before validation, and written to preferences as username on
	 * success.
	 */
	private String phone;
	
	public LoginPresenter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					// Gson maps the Content object; a missing or non-object Content throws and is
					// caught below.
					LoginResponseData loginResponseData = new Gson().fromJson(json
							.getJSONObject("Content").toString(),
							LoginResponseData.class);
					// 存储登陆成功后返回的信息
					PreferenceUtils.putString(activity, "username", phone);
					PreferenceUtils.putString(activity, "usermodel", new Gson()
							.toJson(loginResponseData));
					PreferenceUtils.putBoolean(activity, "exit", false);
					// setUserModel must run before the next line, which reads the model back to
					// build the invite URL.
					MyApp.loggedIn = true;
					MyApp.getInstance().setUserModel(loginResponseData);
					// For an invite address A and user id 42 this gives "A?id=42".
					MyApp.inviteUrl = MyApp.getInstance().getUserModel().getInviteAddress() + "?id=" + MyApp.getInstance().getUserModel().getUserId();
					ActivityUtils.start(activity, MainActivity.class);
					this.activity.finish();
				} else {
					ToastUtil.showText(activity, json.getString("Msg"));
				}
			} catch (Exception e) {
				// Any failure in parsing, Gson mapping or reading the model shows userLogin_error
				// rather than service_error.
				e.printStackTrace();
				ToastUtil.showResource(activity, R.string.userLogin_error);
			}
		} else {
			ToastUtil.showResource(activity, R.string.service_error);
		}
	}

	/**
	 * 切换语言
	 */
	public void openLanguageSelect(){
		ActivityUtils.start(activity, RegisterSelectLanguageActivity.class);
	}

	/**
	 * 打开找回密码Activity
	 */
	public void openFindPassword(){
		ActivityUtils.start(activity, FindPsActivity01.class);
	}

	private void loginWithPassword(String userName, String password) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showResource(activity, R.string.network_error);
		} else {
			showLoading();
			ApiRequests.login(
				userName,
				password,
				this
			);
		}
	}
	
	/**
	 * 用户登录
	 */
	public void login(String userName, String password) {
		this.phone = userName;
		// Checks stop at the first failure: empty name, name that is neither phone nor email,
		// empty password, password under 6 characters, then password format.
		if (userName == null || "".equals(userName)) {
			ToastUtil.showResource(activity, R.string.userNumber_not_null);
		} else if (!(RegexUtil.isPhoneNumber(userName) || RegexUtil.isEmail(userName))) {
			ToastUtil.showResource(activity, R.string.userNumber_error);
		} else if (password == null || "".equals(password)) {
			ToastUtil.showResource(activity, R.string.login_input_password);
		} else if (password.length() < 6) {
			ToastUtil.showResource(activity, R.string.login_userPwd_least_six);
		} else if(!RegexUtil.isValidPassword(password)){
			ToastUtil.showResource(activity, R.string.login_userPwd_format);
		} else {
			loginWithPassword(userName, password);
		}
	}

}
