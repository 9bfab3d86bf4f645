package com.dalvotor.trycan.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * 控制密码可见性的监听，设置密码框是否可见
 */
class PasswordVisibilityListener02 implements CompoundButton.OnCheckedChangeListener {

    final FindPsActivity02 activity;
    PasswordVisibilityListener02(FindPsActivity02 findPsActivity02) {
        activity = findPsActivity02;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // When checked, the plain text is shown; when unchecked, the text is masked. This applies
        // only to newPasswordEdit of FindPsActivity02.
        if (isChecked) {
            activity.newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            activity.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }
}
