/*
 * Puts the fragment's list into its refreshing state when run, so the call can be posted to run
 * later.
 */
package com.dalvotor.trycan.activity;

class StartRefreshRunnable implements Runnable {
	final TranslationItemFragment fragment;

	StartRefreshRunnable(TranslationItemFragment translationItemFragment) {
		fragment = translationItemFragment;
	}

	@Override
	public void run() {
		fragment.listView.setRefreshing(true);
	}
}
