/*
 * Handles the confirm button: closes the dialog, stops recognition with error toasts suppressed,
 * marks the session confirmed and reports the finish to every registered listener.
 */
package com.dalvotor.trycan.base;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
final SpeechDialog dialog;

ConfirmClickListener(SpeechDialog speechDialog) {
	dialog=speechDialog;
}

@Override
public void onClick(View v) {

	dialog.dismiss();
	dialog.activity.showErrorToast=false;
	dialog.activity.speechHelper.stop();
	dialog.activity.confirmed = true;
	if(dialog.activity.speechCallbacks.size()>0)
	for(OnSpeechFinishListener speechFinishListener:dialog.activity.speechCallbacks){
		// Listeners get isLast and confirmed both true here, whereas the final recognizer result
		// reports confirmed as false.
		speechFinishListener.onSpeechFinish(true, dialog.activity.confirmed);
	}
	
}
}
