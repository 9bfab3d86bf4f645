/*
 * Changes the account password using an old and a new password field. Each field has its own clear
 * button and text watcher, and a checkbox toggles visibility through PasswordVisibilityListener.
 * The right-hand title area submits both values to the AuthPresenter built in bindListeners.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.AuthPresenter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;

/**
 * 修改密码界面
 */
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {
  TextView titleText;
  RelativeLayout titleLayout;
  TextView hintText;
  RelativeLayout saveLayout;
  /**
   * Created in bindListeners, so the save click relies on bindListeners having already run.
   */
  private AuthPresenter accountService;

  EditText oldPasswordInput;
  EditText newPasswordInput;
  ImageView clearOldButton;
  ImageView clearNewButton;

  @Override
  protected void initViews() {
    titleLayout = (RelativeLayout) findViewById(R.id.xback);
    titleLayout.setVisibility(View.VISIBLE);
    titleText = (TextView) findViewById(R.id.xtitle1);
    titleText.setText(R.string.f019);
    saveLayout = (RelativeLayout) findViewById(R.id.xright);
    saveLayout.setVisibility(View.VISIBLE);
    hintText = (TextView) findViewById(R.id.xtitle2);
    // The old password uses the generic main_input and main_clear ids.
    oldPasswordInput = (EditText) findViewById(R.id.main_input);
    clearOldButton = (ImageView) findViewById(R.id.main_clear);
    newPasswordInput = (EditText) findViewById(R.id.password_new);
    clearNewButton = (ImageView) findViewById(R.id.clear_new);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.page_updatepassword, null);
    activity = this;

  }

  @Override
  protected void bindListeners() {
    accountService = new AuthPresenter(this);
    hintText.setText(R.string.f017);

  }

  @Override
  protected void initWidgets() {
    clearOldButton.setOnClickListener(this);
    clearNewButton.setOnClickListener(this);
    saveLayout.setOnClickListener(this);


    ((CheckBox) findViewById(R.id.showpwd))
        .setOnCheckedChangeListener(new PasswordVisibilityListener(this));
    // Each field gets its own watcher holding a reference to this activity.
    oldPasswordInput.addTextChangedListener(new OldPasswordWatcher(this));
    newPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Each clear button empties only its own field.
      case R.id.main_clear:
        oldPasswordInput.setText("");
        break;
      case R.id.clear_new:
        newPasswordInput.setText("");
        break;
      case R.id.xright:
        // This sends the user id, login time, old password and new password to change the
        // password.
        accountService.updatePassword(MyApp.getInstance().getUserModel().getUserId(),
            MyApp.getInstance().getUserModel().getLoginTime(), oldPasswordInput.getText()
                .toString(), newPasswordInput.getText().toString());

        break;

      default:
        break;
    }

  }

}
