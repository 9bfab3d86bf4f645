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

	
	public void submitBankCard(String userName, String cardNumber,
			String state, String city, String bankAddr, String phone,
			String language) {
		if(StringUtils.isEmpty(state)){
			ToastUtil.showResource(activity, R.string.input_account_name);
		}else if (state.length() < 2) {
			ToastUtil.showResource(activity, R.string.username_length_toast);
		} else if (bankAddr == null || "".equals(bankAddr)) {
			ToastUtil.showResource(activity, R.string.began_account);
		} else if (!RegexUtil.isDocumentNumber(bankAddr)) {
			ToastUtil.showResource(activity, R.string.began_account_toast);
		} else if (phone == null || "".equals(phone)) {
			ToastUtil.showResource(activity, R.string.input_account_bank);
		} else {
			if (!NetworkUtils.isNetworkAvailable(activity)) {
				ToastUtil.showResource(activity, R.string.network_error);
			} else {
				showLoading();
				ApiRequests.updateAuthenInfo(
					userName,
					cardNumber,
					state,
					city,
					bankAddr,
					phone,
					language,
					this
				);
			}
		}
	}
}
