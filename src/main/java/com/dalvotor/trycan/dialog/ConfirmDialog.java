/*
 * Shows a confirmation dialog whose title and message come from either resource ids or plain
 * strings, with resource ids for the two buttons. In onCreate each text is chosen by the same
 * rule, and both buttons get listeners that only dismiss the dialog.
 */
package com.dalvotor.trycan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvotor.trycan.R;

public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, int title, int message, int okResId, int cancelResId) {
		super(context, R.style.common_dialog);
		this.titleRes = title;
		this.messageRes = message;
		this.positiveRes = okResId;
		this.negativeRes = cancelResId;
	}
	public ConfirmDialog(Context context, String title, String message, int okResId, int cancelResId) {
		super(context, R.style.common_dialog);
		this.titleText = title;
		this.messageText = message;
		this.positiveRes = okResId;
		this.negativeRes = cancelResId;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dialog_loading);
		messageView = (TextView) findViewById(R.id.message);
		titleView =(TextView)findViewById(R.id.title);
		positiveButton = (Button) findViewById(R.id.positiveButton);
		negativeButton = (Button) findViewById(R.id.negativeButton);
		
		// For each part, a non-zero resource id wins, then a non-empty string, and otherwise the
		// view is hidden. For example, the string constructor with title "" hides the title. The
		// title uses INVISIBLE so it keeps its space, while the others use GONE.
		if(titleRes != 0) {
			titleView.setText(titleRes);
		} else if(!titleText.equals("")) {
			titleView.setText(titleText);
		} else {
			titleView.setVisibility(View.INVISIBLE);
		}
		if(messageRes != 0) {
			messageView.setText(messageRes);
		} else if(!messageText.equals("")) {
			messageView.setText(messageText);
		} else {
			messageView.setVisibility(View.GONE);
		}
		if(positiveRes != 0) {
			positiveButton.setText(positiveRes);
		} else if(!positiveText.equals("")) {
			positiveButton.setText(positiveText);
		} else {
			positiveButton.setVisibility(View.GONE);
		}
		if(negativeRes != 0) {
			negativeButton.setText(negativeRes);
		} else if(!negativeText.equals("")) {
			negativeButton.setText(negativeText);
		} else {
			negativeButton.setVisibility(View.GONE);
		}
		
		// Both listeners only dismiss; once onCreate has run, a caller can replace them through
		// the public button fields.
		positiveButton.setOnClickListener(new OkClickListener(this));
		negativeButton.setOnClickListener(new CancelClickListener(this));
		super.onCreate(savedInstanceState);
	}
	public TextView messageView;
	public TextView titleView;
	public Button positiveButton;
	public Button negativeButton;
	
	/**
	 * Zero means no resource id, so the matching string field is used instead.
	 */
	int titleRes = 0;
	int messageRes = 0;
	int positiveRes = 0;
	int negativeRes = 0;
	String titleText = "";
	String messageText = "";
	String positiveText = "";
	String negativeText = "";
}
