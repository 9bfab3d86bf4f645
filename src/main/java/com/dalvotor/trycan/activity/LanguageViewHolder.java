/*
 * Caches the row's text TextView and sets itself as the view tag, which LanguageAdapter later
 * reads back through getTag.
 */
package com.dalvotor.trycan.activity;

import android.view.View;
import android.widget.TextView;

import com.dalvotor.trycan.R;

class LanguageViewHolder {
	final LanguageAdapter adapter;

	TextView text;

	public LanguageViewHolder(LanguageAdapter languageAdapter, View view) {
		adapter = languageAdapter;
		text = (TextView) view.findViewById(R.id.text);
		view.setTag(this);
	}
}
