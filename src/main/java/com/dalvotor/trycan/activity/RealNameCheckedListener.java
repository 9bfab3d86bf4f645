/*
 * Switches the real-name form between ID-card entry and passport entry. The checked radio button
 * decides which input layout is visible and sets documentType to "1" or "2". Any other checked id
 * changes nothing.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.widget.RadioGroup;

class RealNameCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final RealNameAuthenticationActivity activity;

    RealNameCheckedListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.idCardRadio.getId() == checkedId) { // 选择身份证
            activity.idCardLayout.setVisibility(View.VISIBLE);
            activity.passportLayout.setVisibility(View.GONE);
            activity.documentType = "1";
        } else if (activity.passportRadio.getId() == checkedId) { // 选择护照
            activity.idCardLayout.setVisibility(View.GONE);
            activity.passportLayout.setVisibility(View.VISIBLE);
            activity.documentType = "2";
        }
    }
}
