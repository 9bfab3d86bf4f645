/*
 * Rebuilds the list from scratch. It clears items, refills them through addItems, sets a new
 * ArrayAdapter over items on listView, and then calls onLoadFinished.
 */
package com.dalvotor.trycan.activity;

import android.widget.ArrayAdapter;

import com.dalvotor.trycan.R;

class ReloadListRunnable implements Runnable {
	final XListViewActivity activity;

	ReloadListRunnable(XListViewActivity xListViewActivity) {
		activity = xListViewActivity;
	}

	@Override
	public void run() {
		// Pre-increments loadedCount and copies the new value into pageCount, so a loadedCount of
		// 2 leaves both at 3.
		activity.pageCount = ++activity.loadedCount;
		activity.items.clear();
		activity.addItems();
		activity.adapter = new ArrayAdapter<>(activity, R.layout.listview_item, activity.items);
		activity.listView.setAdapter(activity.adapter);
		activity.onLoadFinished();
	}
}
