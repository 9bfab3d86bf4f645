package com.dalvotor.trycan.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示删除按钮
 */
class NewPasswordWatcher implements TextWatcher {
  final UpdatePasswordActivity activity;

  NewPasswordWatcher(UpdatePasswordActivity updatePasswordActivity) {
    activity = updatePasswordActivity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.clearNewButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
  }
}
