/*
 * Shows the listening popup during recognition: it inflates its layout with the owning activity's
 * inflater, maps the engine volume onto one of eight microphone images, and wires the confirm and
 * cancel buttons to their listeners. Cancelling the dialog by back key or outside touch runs the
 * same steps as the cancel button: error toasts on, recognition stopped, session unconfirmed,
 * loading dialog shown.
 */
package com.dalvotor.trycan.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvotor.common.widget.log.LogUtil;
import com.dalvotor.trycan.R;

class SpeechDialog extends BaseDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
private ImageView volumeImage;
public Button confirmButton;
public Button cancelButton;
final BaseSpeechActivity activity;

/**
 * The activity supplies the shared speech state and the inflater, while the context only builds
 * the window; the recognizer passes the same activity for both.
 */
public SpeechDialog(BaseSpeechActivity activity, Context context) {
	super(context);
	this.activity=activity;
}

/**
 * Each image starts at its multiple of 4: level 4 to 7 shows speech_volume5, 28 and above
 * speech_volume11.
 */
public void setVolumeLevel(int level) {
	// For example a volume of 13 fails the first three tests and stops at the 12 to 15 branch,
	// showing speech_volume7; negative values fall into this first branch.
	if (level< 4) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume4);
	} else if (4<=level && level< 8) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume5);
	} else if (8<=level && level< 12) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume6);
	} else if (12<=level && level< 16) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume7);
	} else if (16<=level && level< 20) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume8);
	} else if (20<=level && level< 24) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume9);
	} else if (24<=level && level< 28) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume10);
	} else if (28<=level) {
		volumeImage.setBackgroundResource(R.drawable.speech_volume11);
	}

}

@Override
public void onCancel(DialogInterface dialog) {
	LogUtil.log("onCancel", "onCancel");
	activity.showErrorToast=true;
	activity.speechHelper.stop();
	activity.confirmed=false;
	activity.showLoading();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// volumeImage and both buttons exist only after this runs, which show() triggers, so
	// setVolumeLevel needs the dialog to have been shown.
	contentView = activity.inflater.inflate(R.layout.speech_dialog, null);
	setContentView(contentView);
	
	setOnCancelListener(SpeechDialog.this);
	volumeImage = (ImageView) findViewById(R.id.micImage);
	confirmButton = (Button) findViewById(R.id.confirmButton);
	cancelButton = (Button) findViewById(R.id.cancelButton);
	confirmButton.setOnClickListener(new ConfirmClickListener(SpeechDialog.this));
	cancelButton.setOnClickListener(new CancelClickListener(SpeechDialog.this));
}

@Override
public void onDismiss(DialogInterface dialog) {
	LogUtil.log("onDismiss", "onDismiss");
	activity.showErrorToast=true;
	activity.speechHelper.stop();
	activity.confirmed=false;
	activity.showLoading();
}
}
