/*
 * Records a single choice on BasicsTestActivity. When a row's box becomes checked, the box stored
 * before is unchecked, and checkBox and selectedIndex then point to the new row. Unchecking
 * changes no state.
 */
package com.dalvotor.trycan.activity;

import android.widget.CompoundButton;

class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OptionListAdapter adapter;

	private final OptionViewHolder holder;

	private final int position;

	OptionCheckListener(OptionListAdapter optionListAdapter, OptionViewHolder optionViewHolder, int position) {
		adapter = optionListAdapter;
		holder = optionViewHolder;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// keep a single option checked at a time
		if (isChecked) {
			// The equals test skips the box that was just checked. Unchecking the old box calls
			// this listener again with isChecked false, and that call returns without any change.
			if (adapter.activity.checkBox != null && !adapter.activity.checkBox.equals(holder.checkBox))
				adapter.activity.checkBox.setChecked(false);
			adapter.activity.checkBox = holder.checkBox;
			adapter.activity.selectedIndex = position;
		}
	}
}
