/*
 * Adds another batch with addItems to the adapter's existing data, notifies the adapter, then
 * calls onLoadFinished. Unlike ReloadListRunnable, it does not clear items first.
 */
package com.dalvotor.trycan.activity;

class RefreshListRunnable implements Runnable {
	final XListViewActivity activity;

	RefreshListRunnable(XListViewActivity xListViewActivity) {
		activity = xListViewActivity;
	}

	@Override
	public void run() {
		activity.addItems();
		activity.adapter.notifyDataSetChanged();
		activity.onLoadFinished();
	}
}
