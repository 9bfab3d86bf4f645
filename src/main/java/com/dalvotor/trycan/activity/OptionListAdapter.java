package com.dalvotor.trycan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvotor.trycan.R;

/**
 * Radio-style option list for the test screen.
 */
class OptionListAdapter extends BaseAdapter {
	final BasicsTestActivity activity;

	OptionListAdapter(BasicsTestActivity basicstestactivity) {
		super();
		activity = basicstestactivity;
	}

	@Override
	public int getCount() {
		return activity.optionList.size();
	}

	public String getOption(int i) {
		return activity.optionList.get(i);
	}

	@Override
	public Object getItem(int i) {
		return getOption(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			view = View.inflate(activity.getApplicationContext(), R.layout.list_radio_item, null);
			new OptionViewHolder(this, view);
		}
		OptionViewHolder holder = (OptionViewHolder) view.getTag();
		holder.text.setText(getOption(i));
		// A new listener is set on each bind, so a recycled checkbox reports its current position.
		holder.checkBox.setOnCheckedChangeListener(new OptionCheckListener(this, holder, i));
		// Clicking anywhere on the row toggles its checkbox.
		view.setOnClickListener(new OptionClickListener(this, holder));
		return view;
	}
}
