/*
 * Turns recognizer callbacks into UI for a BaseSpeechActivity: the start of speech opens a fresh
 * SpeechDialog, volume updates change its image, and the end of speech, an error or the last
 * result close both it and the loading dialog. Parsed result text is appended to the activity's
 * resultText, and the last result notifies every registered speech listener.
 */
package com.dalvotor.trycan.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.dalvotor.common.widget.log.LogUtil;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.speech.parser.ResultParser;

class SpeechRecognizerListener implements RecognizerListener {
final BaseSpeechActivity activity;




SpeechRecognizerListener(BaseSpeechActivity baseSpeechActivity) {
	this.activity=baseSpeechActivity;
}




@Override
public void onBeginOfSpeech() {
	// A new dialog is built for each session, replacing the previous reference.
	activity.speechDialog = new SpeechDialog(activity,activity);
	activity.speechDialog.show();
	WindowManager.LayoutParams params = activity.speechDialog.getWindow().getAttributes();
	// Width is the screen width less 100, so 1080 gives 980; the height keeps the layout's value.
	params.width = MyApp.screenWidth-100;
	activity.speechDialog.getWindow().setAttributes(params);
	activity.partialResult="";
}

@Override
public void onEndOfSpeech() {
	if (null != activity.speechDialog && activity.speechDialog.isShowing()) {
		activity.speechDialog.dismiss();
	}
	activity.dismissLoading();
}
@Override
public void onError(SpeechError error) {
	LogUtil.log("error", error.getErrorCode()+error.getErrorDescription());
	
	// Toasts only when showErrorToast is set, so errors after a confirm stay silent.
	if(activity.showErrorToast){
		// When nothing was heard the engine's own description is shown; every other code shows a
		// generic tip.
		if(error.getErrorCode()==ErrorCode.MSP_ERROR_NO_DATA){
			ToastUtil.show(activity.activity,error.getErrorDescription());
		}else{
			ToastUtil.show(activity.activity,R.string.speech_tips);
		}
	}
	
	if (null != activity.speechDialog && activity.speechDialog.isShowing()) {
		activity.speechDialog.dismiss();
	}
	activity.dismissLoading();
	
}
@Override
public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	
}
@Override
public void onResult(RecognizerResult results, boolean isLast) {
	String text = ResultParser.parseResult(results.getResultString());
	// Appends because several results arrive per session until isLast; StartSpeechClickListener
	// clears resultText before each session.
	activity.resultText+=text;
	if(activity.speechCallbacks.size()>0)
	activity.partialResult+=results;
	
	if (isLast) {
		if (null != activity.speechDialog && activity.speechDialog.isShowing()) {
			activity.speechDialog.dismiss();
		}
		// The last result is final, not partial, whether speech ended by itself or was confirmed.
		for(OnSpeechFinishListener speechFinishListener:activity.speechCallbacks){
			speechFinishListener.onSpeechFinish(isLast,false);
		}
		activity.dismissLoading();
	} 
	
}
@Override
public void onVolumeChanged(int volume, byte[] data) {
	if (null == activity.speechDialog || !activity.speechDialog.isShowing()) {
		return;
	}
	// The raw volume maps to an image in steps of four inside setVolumeLevel.
	activity.speechDialog.setVolumeLevel(volume);
}

}
