package com.dalvotor.trycan.activity;

import android.widget.CompoundButton;

/**
 * Enforces one checked option, recording it on the activity.
 */
class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OptionListAdapter adapter;

	private final OptionViewHolder holder;

	private final int position;

	OptionCheckListener(OptionListAdapter optionlistadapter, OptionViewHolder optionviewholder, int i) {
		adapter = optionlistadapter;
		holder = optionviewholder;
		position = i;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		// keep a single option checked at a time
		if (flag) {
			// Unchecking the previous box calls back here with false, which the check above
			// ignores.
			if (adapter.activity.checkBox != null && !adapter.activity.checkBox.equals(holder.checkBox))
				adapter.activity.checkBox.setChecked(false);
			adapter.activity.checkBox = holder.checkBox;
			adapter.activity.selectedIndex = position;
		}
	}
}
