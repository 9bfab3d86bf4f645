/*
 * Ends the pull-to-refresh indicator and hides the loadingProgress view. SalaryResponseCallback
 * runs the same two steps before it handles a result.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;

class HideSalaryLoadingRunnable implements Runnable {
	final SalaryDetailsActivity activity;

	HideSalaryLoadingRunnable(SalaryDetailsActivity salaryDetailsActivity) {
		activity = salaryDetailsActivity;
	}

	@Override
	public void run() {
		activity.pullToRefreshList.onRefreshComplete();
		activity.findViewById(R.id.loadingProgress).setVisibility(View.GONE);
	}
}
