/*
 * Reacts to every check change of the withdrawal agreement box by checking the withdrawable amount
 * held in salaryDetails.
 */
package com.dalvotor.trycan.activity;

import android.widget.CompoundButton;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;

class ExtractMoneyCheckListener implements CompoundButton.OnCheckedChangeListener {
	final WithdrawCashActivity withdrawActivity;

	ExtractMoneyCheckListener(WithdrawCashActivity withdrawCashActivity) {
		withdrawActivity = withdrawCashActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The amount is parsed as a double and truncated to int, so 0.99 counts as 0 and is
		// rejected, while 12.7 fills the edit field with 12. A non-numeric amount throws
		// NumberFormatException from the listener.
		if (1 > (int) Double.parseDouble(withdrawActivity.salaryDetails.getExtractMoney())) {
			ToastUtil.showMessageRes(withdrawActivity.activity, R.string.extract_money_below_one);
			withdrawActivity.agreeCheckBox.setChecked(false);
		} else {
			withdrawActivity.extractMoneyEdit.setText((new StringBuilder(String.valueOf((int) Double.parseDouble(withdrawActivity.salaryDetails.getExtractMoney()))))
					.toString());
		}
	}
}
