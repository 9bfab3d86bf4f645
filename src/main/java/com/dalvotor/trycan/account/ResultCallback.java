/*
 * Handles the reply to a give-up request. Whatever the outcome or body, it hides loading, returns
 * the position with result code 100 and finishes the owner's Activity.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

class ResultCallback extends ActivityLoadingBase {
	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		owner.hideLoading();
		Intent intent = new Intent();
		intent.putExtra("position", position);
		owner.activity.setResult(100, intent);
		owner.activity.finish();
	}
	ResultCallback(ResultRequester requester, Activity activity, int position) {
		super(activity);
		owner = requester;
		this.position = position;
	}

	final ResultRequester owner;
    private final int position;

}
