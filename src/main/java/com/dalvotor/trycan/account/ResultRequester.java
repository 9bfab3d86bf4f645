/*
 * Sends translation actions for one item from an Activity. submitChecked requires a non-empty word
 * and an available network before calling translateWord, while giveUp sends at once. Each request
 * gets its own callback holding the item's position, so replies are handled there rather than in
 * this class's handleResult.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;

import com.dalvotor.common.util.StringUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;

public class ResultRequester extends ActivityLoadingBase {

	public ResultRequester(Activity activity) {
		this.activity = activity;
	}

	public void submitChecked(String userId, String token, String id, String word, int position) {
		if(StringUtils.isEmpty(word)){
			ToastUtil.showToast(activity, R.string.need_translation_word);
		}else{
			translateWord(userId, token, id, word, position);
		}
	}

	private void translateWord(String userId, String token, String id, String word, int position) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.showToast(activity, R.string.no_network);
			return;
		}
		showLoading();
		ApiRequests.translateWord(userId, token, id, word, new PositionResultCallback(this, activity, position));
	}

	/**
	 * Unlike translateWord, this makes no network check before showing loading.
	 */
	public void giveUp(String userId, String token, String id, int position) {
		showLoading();
		ApiRequests.giveUpTranslation(userId, token, id, new ResultCallback(this, activity, position));
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		
	}

}
