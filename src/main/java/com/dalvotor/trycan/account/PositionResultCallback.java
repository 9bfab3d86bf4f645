/*
 * Handles the server reply to a word translation submitted by ResultRequester. On Code "200" it
 * returns the item's list position to the caller with result code 100 and closes the Activity.
 * Otherwise it shows the server message or a network error toast.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONException;
import org.json.JSONObject;

class PositionResultCallback extends ActivityLoadingBase {
	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		owner.hideLoading();
		if (isSuccess) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				if ("200".equals(jsonObj.getString("Code"))) {
					Intent intent = new Intent();
					intent.putExtra("position", position);
					owner.activity.setResult(100, intent);
					owner.activity.finish();
				} else {
					ToastUtil.showToast(owner.activity, jsonObj.getString("Msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(owner.activity, R.string.net_error);
		}
	}

	PositionResultCallback(ResultRequester requester, Activity activity, int position) {
		super(activity);
		owner = requester;
		this.position = position;
	}

	final ResultRequester owner;
	/**
	 * Position captured when the request was made and echoed back, so the caller knows which item
	 * changed.
	 */
	private final int position;

}
