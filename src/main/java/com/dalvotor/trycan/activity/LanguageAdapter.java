/*
 * Backs a list of the registration screen's selectedLanguages. Rows are inflated from
 * language_staggered_item and reused through LanguageViewHolder tags. Items are read straight from
 * the activity's list on every call, so any code that changes that list must call
 * notifyDataSetChanged, as SwipeDeleteListener does. Each row's colour cycles through three
 * colours by position.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.MyLanguageResponse;

class LanguageAdapter extends BaseAdapter {
	final RegisterSelectLanguageActivity activity;

	LanguageAdapter(RegisterSelectLanguageActivity registerSelectLanguageActivity) {
		super();
		activity = registerSelectLanguageActivity;
	}

	@Override
	public int getCount() {
		return activity.selectedLanguages.size();
	}

	public MyLanguageResponse getLanguage(int position) {
		return activity.selectedLanguages.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getLanguage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Matches the colour chosen in getView, so a recycled view is only reused for rows of the
		// same colour.
		return position % 3;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(activity.getApplicationContext(), R.layout.language_staggered_item, null);
			// The holder stores itself as the view's tag in its constructor, and that is why the
			// getTag cast below works for both new and recycled views.
			new LanguageViewHolder(this, view);
		}
		LanguageViewHolder holder = (LanguageViewHolder) view.getTag();
		MyLanguageResponse response = getLanguage(position);
		holder.text.setText(response.getText());

		// For example, position 4 gives 4 % 3 = 1 and so language_item_2. The cycle colour is set
		// first, so the red highlight that follows overrides it.
		switch (position % 3) {
		case 0:
			holder.text.setTextColor(activity.getResources().getColor(R.color.language_item_1));
			break;

		case 1:
			holder.text.setTextColor(activity.getResources().getColor(R.color.language_item_2));
			break;

		case 2:
			holder.text.setTextColor(activity.getResources().getColor(R.color.language_item_3));
			break;
		}

		// entries starting with "源语言" (source language) are highlighted
		if (response.getText().indexOf("源语言") == 0)
			holder.text.setTextColor(activity.getResources().getColor(R.color.red_bg));

		return view;
	}
}
