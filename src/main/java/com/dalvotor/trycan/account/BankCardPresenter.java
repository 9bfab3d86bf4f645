/*
 * Validates the real-name form (name, document number and attachment) and uploads it with
 * updateAuthenInfo. This presenter is the handler, and a 200 reply closes the current activity.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.common.util.StringUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardPresenter extends ActivityLoadingBase {

	public BankCardPresenter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Any 200 reply finishes the activity. Other codes show the server Msg, and unparsable bodies
	 * show service_error.
	 */
	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		hideLoading();
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					activity.finish();
				} else {
					ToastUtil.showText(activity, json.getString("Msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtil.showResource(activity, R.string.service_error);
			}
		} else {
			ToastUtil.showResource(activity, R.string.service_error);
		}
	}

	
	/**
	 * Checks run in a fixed order and stop at the first failure: name present, name length,
	 * document number present, document format, attachment present. The network is checked only
	 * after all of them pass. documentType and attachmentName are forwarded unchecked.
	 */
	public void submitAuthenInfo(String userId, String loginTime,
			String userName, String documentType, String documentNumber, String attachment,
			String attachmentName) {
		if(StringUtils.isEmpty(userName)){
			ToastUtil.showResource(activity, R.string.input_account_name);
		}else if (userName.length() < 2) {
			ToastUtil.showResource(activity, R.string.username_length_toast);
		} else if (documentNumber == null || "".equals(documentNumber)) {
			ToastUtil.showResource(activity, R.string.began_account);
		} else if (!RegexUtil.isDocumentNumber(documentNumber)) {
			ToastUtil.showResource(activity, R.string.began_account_toast);
		} else if (attachment == null || "".equals(attachment)) {
			ToastUtil.showResource(activity, R.string.input_account_bank);
		} else {
			if (!NetworkUtils.isNetworkAvailable(activity)) {
				ToastUtil.showResource(activity, R.string.network_error);
			} else {
				showLoading();
				ApiRequests.updateAuthenInfo(
					userId,
					loginTime,
					userName,
					documentType,
					documentNumber,
					attachment,
					attachmentName,
					this
				);
			}
		}
	}
}
