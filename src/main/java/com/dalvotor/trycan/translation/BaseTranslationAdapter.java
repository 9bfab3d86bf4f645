/*
 * Base list adapter that holds a shared item list and a lazily created loading dialog for its
 * subclasses; its own count is zero and it supplies no views, so the concrete adapters override
 * these and read the items list, which setItems fills before notifying the list.
 */
package com.dalvotor.trycan.translation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvotor.common.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseTranslationAdapter extends BaseAdapter {
	public ArrayList<Object> items = new ArrayList<Object>();
	protected Context context;
	private LoadingDialog loadingDialog = null;
	protected Fragment fragment;

	/**
	 * 显示加载对话框
	 */
	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.create(this.context);
			loadingDialog.setMessage("");
		}
		loadingDialog.show();
	}

	/**
	 * 追加列表项
	 * 
	 * @param items
	 *            列表项
	 * @param cover
	 *            为 false 时先清空已有列表项
	 */
	public void setItems(List<Object> items, boolean cover) {
		// A null or empty list is ignored outright, so it neither clears the existing rows nor
		// triggers a refresh.
		if (items != null && items.size() > 0) {
			if (!cover) {
				this.items.clear();
			}
			this.items.addAll(items);
			this.notifyDataSetChanged();
		}
	}

	/**
	 * 隐藏加载对话框
	 */
	public void hideLoading() {
		// Dropping the reference makes the next showLoading build a fresh dialog.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

}
