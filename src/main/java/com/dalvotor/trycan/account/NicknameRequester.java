/*
 * Validates a new nickname and sends it to the server with the user id and token. On a "200" reply
 * it finishes the Activity with result code 100 and returns the nickname in the Intent extra
 * "nick". Validation, network and server errors are shown as toasts.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.PersonalActivity;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknameRequester extends ActivityLoadingBase {

	private String nick;

	public NicknameRequester(Activity activity) {
		this.activity = activity;
	}

	public void setNickname(String userId, String token, String nickname) {
		if (validateNickname(nickname)) {
			// Saved only after validation, so handleResult returns the nickname that was sent.
			this.nick=nickname;
			requestNickname(userId, token, nickname);
		} 
	}

	private boolean validateNickname(String nickname) {
		if (nickname == null || "".equals(nickname)) {
			ToastUtil.showToast(activity, R.string.input_nickname);
			return false;
		} else {
			if(RegexUtil.isValidNickname(nickname)){
				return true;
			}else{
				ToastUtil.showToast(activity, R.string.alert_nickname_pattern);
				return false;
			}
		}
	}

	/**
	 * When called directly, this skips validation and leaves nick unchanged, so the returned extra
	 * holds the last nickname set through setNickname.
	 */
	public void requestNickname(String userId, String token, String nickname) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showToast(activity, R.string.no_network);
			return;
		}
		showLoading();
		ApiRequests.updateUserName(userId, token, nickname, this);	
		
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				if ("200".equals(jsonObj.getString("Code"))) {
					Intent intent = new Intent(activity, PersonalActivity.class);
					intent.putExtra("nick", nick);
					ActivityUtils.finishWithResult(100, activity, intent);
					activity.finish();
				}else{
					ToastUtil.showToast(activity, jsonObj.getString("Msg"));
				}
			} catch (JSONException e) {
				// A malformed reply is only logged; loading is already hidden and no toast is
				// shown.
				e.printStackTrace();
			}
		}else{
			ToastUtil.showToast(activity, R.string.net_error);
		}
	}
}
