/*
 * Shows the outcome of a translation request in resultText: Content when Code is "200", Msg for
 * any other code, and the handle_error string when the body is null or unparsable.
 */
package com.dalvotor.trycan.activity;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻译请求的回调：把译文写入 resultText
 */
class ResponseCallback implements ResultCallback {
	final MySpeechActivity activity;

	ResponseCallback(MySpeechActivity mySpeechActivity) {
		activity = mySpeechActivity;
	}

	@Override
	public void onResult(int type, String message) {
		// HttpTask hands over null when the request failed.
		if (message == null) {
			activity.resultText.setText(R.string.handle_error);
			return;
		}
		try {
			JSONObject object = new JSONObject(message);
			activity.resultText.setText("200".equals(object.getString("Code"))
					? object.getString("Content") : object.getString("Msg"));
		} catch (JSONException e) {
			activity.resultText.setText(R.string.handle_error);
		}
	}
}
