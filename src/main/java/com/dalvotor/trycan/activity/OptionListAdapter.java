/*
 * Lists BasicsTestActivity's optionList as rows of list_radio_item, each with text and a checkbox
 * held in an OptionViewHolder tag. getView attaches new check and click listeners every time it
 * binds a row, so a recycled row's listeners carry its current position.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvotor.trycan.R;

class OptionListAdapter extends BaseAdapter {
	final BasicsTestActivity activity;

	OptionListAdapter(BasicsTestActivity basicsTestActivity) {
		super();
		activity = basicsTestActivity;
	}

	@Override
	public int getCount() {
		return activity.optionList.size();
	}

	public String getOption(int position) {
		return activity.optionList.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getOption(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(activity.getApplicationContext(), R.layout.list_radio_item, null);
			new OptionViewHolder(this, view);
		}
		OptionViewHolder holder = (OptionViewHolder) view.getTag();
		holder.text.setText(getOption(position));
		// The position passed here is what later becomes selectedIndex. It replaces the listener
		// left from this view's earlier binding.
		holder.checkBox.setOnCheckedChangeListener(new OptionCheckListener(this, holder, position));
		view.setOnClickListener(new OptionClickListener(this, holder));
		return view;
	}
}
