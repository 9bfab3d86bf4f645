/*
 * Handles the reply to a salary-list request for SalaryDetailsActivity. While the screen is alive,
 * it always stops the refresh indicator and then checks the JSON Code: "200" hands the parsed
 * Content to the adapter, "202" shows the empty view, and any other code shows Msg as a toast. The
 * append flag, fixed at construction, chooses between adding to and replacing the adapter's items.
 * It also decides whether a failed request rolls pageIndex back.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

class SalaryResponseCallback extends ActivityLoadingBase {
	final SalaryDetailsActivity salaryActivity;

	private final boolean append;

	SalaryResponseCallback(SalaryDetailsActivity salaryDetailsActivity, Activity activity, 
			boolean append) {
		super(activity);
		salaryActivity = salaryDetailsActivity;
		this.append = append;
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		// Skips all UI work when the activity is gone or finishing, so a late reply never touches
		// views that have been torn down.
		if (salaryActivity.activity != null && !salaryActivity.activity.isFinishing()) {
			salaryActivity.pullToRefreshList.onRefreshComplete();
			salaryActivity.findViewById(R.id.loadingProgress).setVisibility(View.GONE);
			// isSuccess false means the request itself failed.
			if (isSuccess) {
				try {
					JSONObject object = new JSONObject(result);
					if ("200".equals(object.getString("Code"))) {
						String content = object.get("Content").toString();
						// Page 1 means a fresh load, so the old salaryItems are cleared before
						// setItems runs.
						if (salaryActivity.pageIndex == 1)
							salaryActivity.salaryItems.clear();

						salaryActivity.salaryAdapter.setItems(salaryActivity.parseSalaryList(content), append);
					} else if ("202".equals(object.getString("Code"))) {
						salaryActivity.updateEmptyView(0);
					} else if ("203".equals(object.getString("Code"))) {
						ToastUtil.showMessage(salaryActivity.activity, object.getString("Msg"));
					} else {
						ToastUtil.showMessage(salaryActivity.activity, object.getString("Msg"));
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					ToastUtil.showMessageRes(salaryActivity.activity, R.string.request_failed);
				}
			} else {
				ToastUtil.showMessageRes(salaryActivity.activity, R.string.request_failed);
				// Undoes the page step of a failed load-more. With append true and pageIndex 3, it
				// goes back to 2; a refresh leaves pageIndex unchanged.
				salaryActivity.pageIndex -= append ? 1 : 0;
				if (salaryActivity.salaryItems.size() == 0) {
					salaryActivity.updateEmptyView(-1);
				}
			}
		}
	}
}
