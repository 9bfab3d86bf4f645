/*
 * Starts recognition when the speech button is clicked, or shows a no-network toast when the
 * network is unavailable.
 */
package com.dalvotor.trycan.base;

import android.view.View;

import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;

class StartSpeechClickListener implements View.OnClickListener {
final BaseSpeechActivity activity;

StartSpeechClickListener(BaseSpeechActivity baseSpeechActivity) {
	
this.activity=baseSpeechActivity;
}



@Override
public void onClick(View v) {
	if (!NetworkUtils.isNetworkAvailable(activity.activity)) {
		ToastUtil.show(activity.activity, R.string.no_network);
	}
	else {
			// Cleared first so resultText holds only the new session's text; the language comes
			// from the activity field, which subclasses may set.
			activity.resultText="";
			activity.speechHelper.startListening(activity.recognizerListener, activity.language);
	}
}


}
