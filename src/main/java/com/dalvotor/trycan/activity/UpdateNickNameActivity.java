/*
 * Edits the user's nickname. The current name arrives in the "nick" intent extra and fills
 * nickInput, and the title bar's right-hand area saves it. Saving sends the user id, login time
 * and typed text to the NicknameRequester created in bindListeners.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.NicknameRequester;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;

/**
 * 修改昵称界面
 */
public class UpdateNickNameActivity extends BaseActivity implements View.OnClickListener {
  TextView titleText;
  RelativeLayout titleLayout;
  TextView hintText;
  RelativeLayout saveLayout;
  public EditText nickInput;


  private NicknameRequester nickNameUpdater;


  @Override
  protected void initViews() {
    titleLayout = (RelativeLayout) findViewById(R.id.xback);
    titleLayout.setVisibility(View.VISIBLE);
    titleText = (TextView) findViewById(R.id.xtitle1);
    titleText.setText(R.string.f014);
    nickInput = (EditText) findViewById(R.id.nick_input);
    saveLayout = (RelativeLayout) findViewById(R.id.xright);
    saveLayout.setVisibility(View.VISIBLE);
    // The label for xtitle2 is set later, in bindListeners.
    hintText = (TextView) findViewById(R.id.xtitle2);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.page_updatenickname, null);
    activity = this;

  }

  @Override
  protected void bindListeners() {
    nickNameUpdater = new NicknameRequester(activity);
    hintText.setText(R.string.f017);

    // A missing extra gives the text "null", because null + "" is "null" in Java.
    nickInput.setText(getIntent().getStringExtra("nick") + "");

  }

  @Override
  protected void initWidgets() {
    saveLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.xright:
        // The text is sent exactly as typed; no trimming or length check happens here.
        nickNameUpdater.setNickname(MyApp.getInstance().getUserModel().getUserId(),
            MyApp.getInstance().getUserModel().getLoginTime(), nickInput.getText().toString());
        break;

      default:
        break;
    }

  }

}
