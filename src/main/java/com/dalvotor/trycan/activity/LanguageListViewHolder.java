/*
 * Caches a row's text TextView and registers itself as the row's tag, which lets
 * LanguageListAdapter fetch it back with getTag.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.widget.TextView;

import com.dalvotor.trycan.R;

class LanguageListViewHolder {
	final LanguageListAdapter adapter;

	TextView text;

	public LanguageListViewHolder(LanguageListAdapter languageListAdapter, View view) {
		adapter = languageListAdapter;
		text = (TextView) view.findViewById(R.id.text);
		view.setTag(this);
	}
}
