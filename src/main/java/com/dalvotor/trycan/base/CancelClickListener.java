/*
 * Handles the speech dialog's cancel button: closes the dialog, stops recognition with error
 * toasts enabled, marks the session unconfirmed and shows the loading dialog until a recognizer
 * callback dismisses it.
 */
package com.dalvotor.trycan.base;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
final SpeechDialog dialog;

CancelClickListener(SpeechDialog speechDialog) {
	dialog=speechDialog;
}

@Override
public void onClick(View v) {

	dialog.dismiss();
	dialog.activity.showErrorToast=true;
	dialog.activity.speechHelper.stop();
	dialog.activity.confirmed = false;
	dialog.activity.showLoading();
	
}
}
