/*
 * Adds voice input to BaseActivity: initPage wires the speech button, creates the toast and starts
 * a SpeechHelper, and a click then starts listening while SpeechRecognizerListener drives a
 * SpeechDialog and collects text into resultText. The listener classes in this package read and
 * write its package-private fields, such as speechHelper, speechDialog, showErrorToast and
 * confirmed, so these fields hold the state of one recognition session.
 */
package com.dalvotor.trycan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.speech.SpeechHelper;

import java.util.ArrayList;

/**
 * Activity基类
 */
public class BaseSpeechActivity extends BaseActivity {
	/**
	 * Adds speech input to BaseActivity; subclasses call initPage after their layout, which must
	 * contain speechButton, has been set.
	 */
	protected Button speechButton;
	SpeechHelper speechHelper;
	private InputMethodManager inputMethodManager;
	private Toast toast;	
	protected String resultText="";
	protected String partialResult="";
	SpeechDialog speechDialog;
	/**
	 * When true, onError shows a toast; the cancel paths set it and the confirm button clears it,
	 * so stopping after a confirm stays silent.
	 */
	boolean showErrorToast;
    int volumeLevel=0;
	/**
	 * Static, so it is shared by every instance: a confirm or a final result in any speech
	 * activity notifies all listeners in the list.
	 */
	public static ArrayList<OnSpeechFinishListener> speechCallbacks= new ArrayList<OnSpeechFinishListener>();
	protected String language;
	boolean confirmed;
	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}
	/**
	 * Reports a failed engine start through showToast, which needs the toast created in
	 * initPage.
	 */
	private InitListener initListener = new SpeechInitListener(this);
	private void showToast(String msg) {
		toast.setText(msg);
		toast.show();
	}

	/**
	 * Package-level bridge that lets SpeechInitListener reach the private showToast.
	 */
	static void toastMessage(BaseSpeechActivity activity, String msg) {
		activity.showToast(msg);
	}
	
	public void initPage() {
		initSpeechButton();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Created before SpeechHelper because a failed engine start calls showToast, which would
		// dereference a null toast otherwise.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		speechHelper= new SpeechHelper(this, initListener);
		
	}
	private void initSpeechButton() {
		speechButton = (Button) findViewById(R.id.speechButton);
		speechButton.setOnClickListener(new StartSpeechClickListener(BaseSpeechActivity.this));
	}

	@Override
	protected void bindListeners() {
		
	}

	@Override
	protected void initWidgets() {
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (null != speechDialog && speechDialog.isShowing()) 
			speechDialog.dismiss();
	}
	
	RecognizerListener recognizerListener = new SpeechRecognizerListener(BaseSpeechActivity.this);
	
	

}
