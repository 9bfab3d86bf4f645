/*
 * On click, puts the fragment's list into its refreshing state with setRefreshing(true).
 * StartRefreshRunnable makes the same call when it is posted.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class RefreshClickListener implements android.view.View.OnClickListener {
	final TranslationItemFragment fragment;

	RefreshClickListener(TranslationItemFragment translationItemFragment) {
		fragment = translationItemFragment;
	}

	@Override
	public void onClick(View view) {
		fragment.listView.setRefreshing(true);
	}
}
