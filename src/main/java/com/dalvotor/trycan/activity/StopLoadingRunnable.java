/*
 * Ends the fragment list's refresh animation and hides its loadingProgress view.
 * TranslationResponseCallback2 performs the same two steps before it processes each reply.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;

class StopLoadingRunnable implements Runnable {
	final TranslationItemFragment fragment;

	StopLoadingRunnable(TranslationItemFragment translationItemFragment) {
		fragment = translationItemFragment;
	}

	@Override
	public void run() {
		fragment.listView.onRefreshComplete();
		fragment.findView(R.id.loadingProgress).setVisibility(View.GONE);
	}
}
