/*
 * First step of password recovery: the user types a phone number or email, asks for a code and
 * submits it for checking, all through AuthPresenter, which reports back via onResult. Presenter
 * code 2 starts a CountdownThread2. When a code is requested, countdown is set to 120 for a phone
 * number or 300 for an email. An activity started from here that returns result code 20 closes
 * this screen as well.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.AuthPresenter;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;

/**
 * 找回密码
 */
public class FindPsActivity01 extends BaseActivity implements OnClickListener, ResultCallback {
	public EditText phoneEdit;
	public EditText codeEdit;
	public Button sendCodeButton;
	public Button resetButton;
	ImageView clearButton;
	private AuthPresenter findPsPresenter;

	@Override
	protected void initViews() {
		phoneEdit = (EditText) findViewById(R.id.phone_edittext);
		codeEdit = (EditText) findViewById(R.id.code_edittext);
		clearButton = (ImageView) findViewById(R.id.clear_button1);
		resetButton = (Button) findViewById(R.id.next_button);
		sendCodeButton = (Button) findViewById(R.id.sendcode_button);

		titleView = (TextView) findViewById(R.id.title_text);
		findViewById(R.id.right_button).setVisibility(View.VISIBLE);
	}

	@Override
	public void onResult(int resultCode, String resultString) {
		switch (resultCode) {
		case 2:
			new CountdownThread2(this).start();
			break;
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_findpassword_step1, null);
		this.activity = this;
	}

	@Override
	protected void bindListeners() {
		titleView.setText(R.string.title_find_password);
		findPsPresenter = new AuthPresenter(this);
		findPsPresenter.setCallback(this);
	}

	@Override
	protected void initWidgets() {
		resetButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, so 20 closes this screen whatever requestCode was used.
		switch (resultCode) {
		case 20:
			finish();
			break;
		}
	}

	int codeStatus;
	int countdown;
	Handler handler = new CountdownHandler2(this);
	boolean canSend = true;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.next_button:
			// Sends the typed contact and code exactly as entered.
			findPsPresenter.verifyCode(phoneEdit.getText().toString(), codeEdit
					.getText().toString());
			break;
		case R.id.sendcode_button:
			// indexOf <= 0 passes when the word is absent (-1) or at the very start (0); only
			// button text with the word after its first character blocks a new request.
			if (sendCodeButton.getText().toString().indexOf("发送") <= 0) {
				findPsPresenter.checkPhone(phoneEdit.getText().toString());
				// Input that matches neither pattern leaves countdown at its previous value, which
				// starts at 0.
				if (RegexUtil.isPhoneNumber(phoneEdit.getText().toString())) {
					countdown = 120;
				}
				if (RegexUtil.isEmail(phoneEdit.getText().toString())) {
					countdown = 300;
				}
				canSend = true;
			}
			break;
		case R.id.clear_button1:
			phoneEdit.setText("");
			break;
		}

	}
}
