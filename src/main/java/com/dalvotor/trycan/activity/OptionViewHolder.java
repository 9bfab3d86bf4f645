/*
 * Looks up the row's text and checkbox views once and stores itself as the view tag, so
 * OptionListAdapter can reuse them for recycled rows.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvotor.trycan.R;

class OptionViewHolder {
	final OptionListAdapter adapter;

	CheckBox checkBox;

	TextView text;

	public OptionViewHolder(OptionListAdapter optionListAdapter, View view) {
		adapter = optionListAdapter;
		text = (TextView) view.findViewById(R.id.text);
		checkBox = (CheckBox) view.findViewById(R.id.checkbox);
		view.setTag(this);
	}
}
