/*
 * First step of changing the phone number: the user types a phone number or email and a
 * verification code. phone_request calls AuthPresenter.checkPhone and phone_submit calls
 * verifyCode. Both set countdown to 120 for a phone number or 300 for an email. AuthPresenter
 * reports back through onResult, where code 2 starts a CountdownThread. An activity result with
 * resultCode 20 finishes this screen.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
 * 修改手机号01 界面：输入手机号和验证码
 */
public class UpdatePhoneActivity01 extends BaseActivity implements View.OnClickListener,
    ResultCallback {
  public Button codeButton;
  public Button submitButton;
  public EditText phoneInput;
  public EditText codeInput;
  ImageView clearPhoneButton;
  private AuthPresenter accountService;

  int codeStatus;
  /**
   * Set to 120 for a phone number or 300 for an email. Input that matches neither leaves the
   * earlier value, which is 0 at first.
   */
  int countdown;
  /**
   * CountdownHandler holds a reference to this activity.
   */
  Handler handler = new CountdownHandler(this);
  /**
   * Starts true and is set true again on each code request.
   */
  boolean codeRequested = true;

  @Override
  protected void initViews() {
    phoneInput = (EditText) findViewById(R.id.main_input);
    codeInput = (EditText) findViewById(R.id.phone_code_input);
    clearPhoneButton = (ImageView) findViewById(R.id.main_clear);
    submitButton = (Button) findViewById(R.id.phone_submit);
    codeButton = (Button) findViewById(R.id.phone_request);
    titleView = (TextView) findViewById(R.id.xtitle1);
    findViewById(R.id.xback).setVisibility(View.VISIBLE);

  }

  @Override
  public void onResult(int code, String response) {
    switch (code) {
      // Only code 2 has an effect here; every other code is ignored.
      case 2:
        new CountdownThread(this).start();
        break;
      default:
        break;
    }
  }


  @Override
  protected void initData(Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.page_updatephonestep1, null);
    activity = this;
  }

  @Override
  protected void bindListeners() {
    titleView.setText(R.string.setting_updatephone_title);

    accountService = new AuthPresenter(this);
    accountService.setCallback(this);
  }

  @Override
  protected void initWidgets() {
    submitButton.setOnClickListener(this);
    codeButton.setOnClickListener(this);
    clearPhoneButton.setOnClickListener(this);
    phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (resultCode) {
      // After finish(), control falls into default, which only breaks.
      case 20:
        finish();
      default:
        break;
    }
  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.main_clear:
        phoneInput.setText("");
        break;
      case R.id.phone_submit:

        // Both checks run, so if the text matched both, the email value 300 wins because it is set
        // second.
        if (RegexUtil.isPhoneNumber(phoneInput.getText().toString())) {
          countdown = 120;
        }
        if (RegexUtil.isEmail(phoneInput.getText().toString())) {
          countdown = 300;
        }
        accountService.verifyCode(phoneInput.getText().toString(), codeInput.getText().toString());


        break;

      case R.id.phone_request:
        // indexOf returns -1 when "获取" is absent and 0 when the label starts with it, and both
        // allow a request. A label containing it further in (index above 0) makes the tap do
        // nothing.
        if (codeButton.getText().toString().indexOf("获取") <= 0) {
          // checkPhone is called with the raw input before countdown is chosen.
          accountService.checkPhone(phoneInput.getText().toString());
          if (RegexUtil.isPhoneNumber(phoneInput.getText().toString())) {
            countdown = 120;
          }
          if (RegexUtil.isEmail(phoneInput.getText().toString())) {
            countdown = 300;
          }
          codeRequested = true;
        }
        break;

      default:
        break;
    }

  }

}
