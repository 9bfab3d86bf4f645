/*
 * Starts the salary list's refreshing state when run, so callers can post it instead of calling
 * setRefreshing directly.
 */
package com.dalvotor.trycan.activity;

class ReloadSalaryRunnable implements Runnable {
	final SalaryDetailsActivity activity;

	ReloadSalaryRunnable(SalaryDetailsActivity salaryDetailsActivity) {
		activity = salaryDetailsActivity;
	}

	@Override
	public void run() {
		activity.pullToRefreshList.setRefreshing();
	}
}
