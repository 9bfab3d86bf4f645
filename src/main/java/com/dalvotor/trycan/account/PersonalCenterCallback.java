/*
 * Reads the version-info reply and reports it to PersonalCenterPresenter: 2 with the Content text
 * on code 200, otherwise -1 with Msg.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalCenterCallback extends ActivityLoadingBase {
	
	final PersonalCenterPresenter presenter;
	
	PersonalCenterCallback(PersonalCenterPresenter presenter, Activity activity) {
		super(activity);
		this.presenter = presenter;
	}

	@Override
	public void handleResult(int what, String info, boolean isSuccess) {
		// No hideLoading here, since checkVersion never shows the indicator. Transport failures
		// are ignored silently.
		if (isSuccess) {
			try {
				JSONObject json = new JSONObject(info);
				if ("200".equals(json.getString("Code"))) {
					// get().toString() passes Content as text whether it is an object or a plain
					// value.
					presenter.reportResult(2, json.get("Content").toString());
				} else {
					presenter.reportResult(-1, json.get("Msg").toString());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
