/*
 * Handles the server reply to the SMS-code request made by LoginRequester. It clears the owner's
 * loading indicator and parses the JSON body. It shows the server's Msg text either way, and
 * reports to the owner when Code is "200".
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCodeCallback extends ActivityLoadingBase {
	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		// Loading is hidden before anything else, so it clears on every outcome, including a
		// failed request.
		owner.hideLoading();
		if(isSuccess){
			 try {
			  	JSONObject jsonObj = new JSONObject(result);
			 if("200".equals(jsonObj.getString("Code"))){
				 	owner.reportResult(2, "");
				 	ToastUtil.showToast(owner.activity, jsonObj.getString("Msg"));		
				}else{
					ToastUtil.showToast(owner.activity, jsonObj.getString("Msg"));	
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}  		
		}else{
			ToastUtil.showToast(owner.activity, R.string.net_error);
		}
	}

	LoginCodeCallback(LoginRequester requester, Activity activity) {
		super(activity);
		owner = requester;
	}

  final LoginRequester owner;
}
