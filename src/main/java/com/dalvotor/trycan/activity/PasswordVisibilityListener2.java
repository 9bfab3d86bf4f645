/*
 * Switches LoginActivity's password field between plain and masked display as a compound button is
 * checked or unchecked.
 */
package com.dalvotor.trycan.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * 控制密码是否可见
 */
class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener  {
    final LoginActivity activity;

    PasswordVisibilityListener2(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // Checked shows the typed characters, unchecked restores the password mask; only how the
        // text is drawn changes, the text itself stays the same.
        if (isChecked) {
            activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }
}
