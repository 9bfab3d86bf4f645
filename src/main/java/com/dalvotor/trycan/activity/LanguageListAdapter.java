/*
 * Feeds BasicsListActivity's selectedLanguages into rows inflated from language_staggered_item,
 * keeping each row's TextView in a LanguageListViewHolder stored as the view tag. getCount and
 * getView read the activity's list directly on every call, so the list must change only together
 * with notifyDataSetChanged.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.MyLanguageResponse;

/**
 * Shows selectedLanguages with a colour cycling by position, with no red highlight.
 */
class LanguageListAdapter extends BaseAdapter {
	final BasicsListActivity activity;

	LanguageListAdapter(BasicsListActivity basicsListActivity) {
		super();
		activity = basicsListActivity;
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
		// Three types let each colour recycle within its own group; position % 3 ranges 0 to 2.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// For example, position 5 gives type 2, which is the same branch getView uses to pick
		// language_item_3.
		return position % 3;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(activity.getApplicationContext(), R.layout.language_staggered_item, null);
			// The constructor's result is not kept, because the holder attaches itself to the view
			// through setTag.
			new LanguageListViewHolder(this, view);
		}
		LanguageListViewHolder holder = (LanguageListViewHolder) view.getTag();
		// list.get indexes the live list, so position must stay below the getCount value the list
		// view last saw.
		holder.text.setText(getLanguage(position).getText());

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

		return view;
	}
}
