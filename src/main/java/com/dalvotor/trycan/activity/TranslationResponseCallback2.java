/*
 * Handles the reply to a translation-list request for TranslationItemFragment. While the activity
 * is alive, it stops the refresh indicator and then reads the JSON Code: "200" passes the parsed
 * Content to the adapter with the append flag, "201" shows the empty state with 0, and any other
 * code shows Msg as a toast. Unlike SalaryResponseCallback, it never changes a page index.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

class TranslationResponseCallback2 extends ActivityLoadingBase {
	final TranslationItemFragment fragment;

	private final boolean append;

	TranslationResponseCallback2(TranslationItemFragment translationItemFragment, Activity activity, 
			boolean append) {
		super(activity);
		fragment = translationItemFragment;
		this.append = append;
	}

	@Override
	public void handleResult(int resultCode, String result, boolean isSuccess) {
		// Ignores the reply when the host activity is null or finishing, so no detached views are
		// touched.
		if (fragment.activity != null && !fragment.activity.isFinishing()) {
			fragment.listView.onRefreshComplete();
			fragment.findView(R.id.loadingProgress).setVisibility(View.GONE);
			if (isSuccess) {
				try {
					JSONObject object = new JSONObject(result);
					if ("200".equals(object.getString("Code"))) {
						String content = object.get("Content").toString();
						fragment.adapter.setItems(fragment.parseTranslations(content), append);
					} else if ("201".equals(object.getString("Code"))) {
						fragment.showEmptyState(0);
					} else {
						ToastUtil.showMessage(fragment.activity, object.getString("Msg"));
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					ToastUtil.showMessageRes(fragment.activity, R.string.request_failed);
				}
			} else {
				ToastUtil.showMessageRes(fragment.activity, R.string.request_failed);
				// The empty state appears only when nothing is shown, so an earlier list stays
				// visible after a failed load-more.
				if (fragment.items.size() == 0) {
					fragment.showEmptyState(-1);
				}
			}
		}
	}
}
