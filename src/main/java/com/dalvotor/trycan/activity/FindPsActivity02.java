/*
 * Second step of password recovery. The intent supplies userId and userNumber; the number is shown
 * formatted by RegexUtil, and the next button sends userId and the new password to
 * AuthPresenter.resetPasswordByCode. onResult is empty, so the presenter's results cause no change
 * on this screen. initViews must run before bindListeners and initWidgets, which use the views it
 * finds.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.AuthPresenter;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;

/**
 * 设置密码
 */
public class FindPsActivity02 extends BaseActivity implements OnClickListener, ResultCallback {
	private TextView numberText;
	private Button nextButton;
	EditText newPasswordEdit;
	ImageView clearButton;
	/**
	 * Read from the intent in bindListeners; it is null when the caller supplied no "userId"
	 * extra, and it is passed unchanged to the reset call.
	 */
	private String userId;
	private AuthPresenter presenter;

	@Override
	protected void initViews() {
		newPasswordEdit = (EditText) findViewById(R.id.newpassword_edittext);
		clearButton = (ImageView) findViewById(R.id.clear_button);
		nextButton = (Button) findViewById(R.id.next_button);
		numberText = (TextView) findViewById(R.id.number_text);

		titleView = (TextView) findViewById(R.id.title_text);
		findViewById(R.id.right_button).setVisibility(View.VISIBLE);
	}

	@Override
	public void onResult(int resultCode, String resultString) {
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_findpassword_step2, null);
		this.activity = this;
	}

	@Override
	protected void bindListeners() {
		userId = getIntent().getStringExtra("userId");
		// userNumber is used only for this display and is not kept in a field.
		numberText.setText(RegexUtil.formatNumber(getIntent().getStringExtra("userNumber")));
		
		titleView.setText(R.string.title_find_password);
		presenter = new AuthPresenter(this);
		presenter.setCallback(this);
	}

	@Override
	protected void initWidgets() {
		nextButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		CheckBox passwordCheckbox = (CheckBox) findViewById(R.id.checkbox);
		passwordCheckbox.setOnCheckedChangeListener(new PasswordVisibilityListener02(this));
		// The watcher receives this activity, so it can reach newPasswordEdit and clearButton.
		newPasswordEdit.addTextChangedListener(new CodeTextWatcher(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.clear_button:
			// Clearing the field also fires the text watcher added in initWidgets.
			newPasswordEdit.setText("");
			break;
		case R.id.next_button:
			// The value typed in newPasswordEdit is sent as the new password.
			presenter.resetPasswordByCode(userId, newPasswordEdit.getText().toString());

			break;
		}
	}
}
