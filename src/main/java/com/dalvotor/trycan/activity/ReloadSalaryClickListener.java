/*
 * Puts the salary pull-to-refresh list into its refreshing state on click. ReloadSalaryRunnable
 * makes the same call when it is run.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class ReloadSalaryClickListener implements android.view.View.OnClickListener {
	final SalaryDetailsActivity activity;

	ReloadSalaryClickListener(SalaryDetailsActivity salaryDetailsActivity) {
		activity = salaryDetailsActivity;
	}

	@Override
	public void onClick(View view) {
		activity.pullToRefreshList.setRefreshing();
	}
}
