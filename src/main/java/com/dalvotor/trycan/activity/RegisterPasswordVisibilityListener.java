/*
 * Toggles whether the registration password is shown. Checked uses
 * HideReturnsTransformationMethod, so the characters are visible. Unchecked restores
 * PasswordTransformationMethod masking. Both come from getInstance as shared singletons, so each
 * toggle reuses them rather than allocating new ones.
 */
package com.dalvotor.trycan.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class RegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    RegisterPasswordVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }
}
