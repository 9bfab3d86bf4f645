/*
 * Makes a tap anywhere on the row toggle its checkbox, which in turn fires OptionCheckListener for
 * the same holder.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class OptionClickListener implements android.view.View.OnClickListener {
	final OptionListAdapter adapter;

	private final OptionViewHolder holder;

	OptionClickListener(OptionListAdapter optionListAdapter, OptionViewHolder optionViewHolder) {
		adapter = optionListAdapter;
		holder = optionViewHolder;
	}

	@Override
	public void onClick(View view) {
		holder.checkBox.setChecked(!holder.checkBox.isChecked());
	}
}
