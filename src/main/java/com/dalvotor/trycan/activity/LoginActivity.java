/*
 * Login screen. The username is prefilled from the "username" preference, and the password is
 * cleared on every onResume. Buttons pass the typed credentials, the language-select request or
 * the find-password request to LoginPresenter; onResult is empty, so the presenter's results do
 * not touch this screen. Focus changes highlight the underline of the focused field. Text
 * watchers, a password-visibility checkbox listener and a scroll-view touch listener each receive
 * this activity. initViews must run before bindListeners and initWidgets, which use the views it
 * finds.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.LoginPresenter;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;

public class LoginActivity extends BaseActivity implements OnClickListener, OnFocusChangeListener, ResultCallback {

	private EditText usernameEdit;
	EditText passwordEdit;
	ImageView clearUsernameButton;
	ImageView clearPasswordButton;
	private ScrollView scrollView;
	private View usernameUnderline;
	private View passwordUnderline;
	private LoginPresenter loginPresenter;

	@Override
	protected void initViews() {
		usernameEdit = (EditText) findViewById(R.id.username_edittext);
		passwordEdit = (EditText) findViewById(R.id.password_edittext);
		clearUsernameButton = (ImageView) findViewById(R.id.clear_button1);
		clearPasswordButton = (ImageView) findViewById(R.id.clear_button);
		usernameUnderline = findViewById(R.id.username_underline);
		passwordUnderline = findViewById(R.id.password_underline);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
	}

	@Override
	public void onResult(int resultCode, String resultString) {
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_login, null);
		this.activity = this;
	}

	@Override
	protected void bindListeners() {
		// Shows the last stored username; when none is stored, the "" default leaves the field
		// empty.
		usernameEdit.setText("" + PreferenceUtils.getString(this, "username", ""));
		loginPresenter = new LoginPresenter(this);
		loginPresenter.setCallback(this);
	}

	@Override
	protected void initWidgets() {
		usernameEdit.setOnFocusChangeListener(this);
		passwordEdit.setOnFocusChangeListener(this);
		findViewById(R.id.login_button).setOnClickListener(this);
		findViewById(R.id.authlogin_button).setOnClickListener(this);
		findViewById(R.id.findpassword_button).setOnClickListener(this);
		clearUsernameButton.setOnClickListener(this);
		clearPasswordButton.setOnClickListener(this);

		CheckBox passwordCheckbox = (CheckBox) findViewById(R.id.checkbox);
		// The listener is given this activity, which is why passwordEdit is package-visible rather
		// than private.
		passwordCheckbox.setOnCheckedChangeListener(new PasswordVisibilityListener2(this));

		usernameEdit.addTextChangedListener(new UsernameTextWatcher(this));
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));

		scrollView.setOnTouchListener(new HideKeyboardTouchListener2(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.login_button:
			// Passes the raw field texts, so empty inputs reach the presenter as empty strings.
			loginPresenter.login(usernameEdit.getText().toString(), passwordEdit.getText().toString());
			break;
		case R.id.authlogin_button:
			loginPresenter.openLanguageSelect();
			break;
		case R.id.findpassword_button:
			loginPresenter.openFindPassword();
			break;
		case R.id.clear_button1:
			usernameEdit.setText("");
			break;
		case R.id.clear_button:
			passwordEdit.setText("");
			break;
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// On gaining focus the field's underline is selected and the other one cleared, so at most
		// one is highlighted; on losing focus only that field's own underline is cleared.
		if (hasFocus) {
			switch (view.getId()) {
			case R.id.username_edittext:
				usernameUnderline.setSelected(true);
				passwordUnderline.setSelected(false);
				break;
			case R.id.password_edittext:
				passwordUnderline.setSelected(true);
				usernameUnderline.setSelected(false);
				break;
			}
		} else {
			switch (view.getId()) {
			case R.id.username_edittext:
				usernameUnderline.setSelected(false);
				break;
			case R.id.password_edittext:
				passwordUnderline.setSelected(false);
				break;
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs each time the screen comes back to the front, for example after returning from
		// find-password, so a typed password is never kept across that.
		passwordEdit.setText("");
	}

}
