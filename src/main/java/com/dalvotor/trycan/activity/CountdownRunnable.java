/*
 * Ticks a translation timer. Each run lowers translationTime by one, shows it through
 * TimeUtil.formatTime and reposts itself on activity.handler, so it repeats every second until it
 * is removed from that handler.
 */
package com.dalvotor.trycan.activity;

import com.dalvotor.common.util.TimeUtil;

class CountdownRunnable implements Runnable {
	final TranslationDetailActivity activity;

	CountdownRunnable(TranslationDetailActivity translationDetailActivity) {
		activity = translationDetailActivity;
	}

	@Override
	public void run() {
		activity.translationTime = activity.translationTime - 1;
		activity.timerView.setText(TimeUtil.formatTime(activity.translationTime));
		activity.handler.postDelayed(this, 1000L);
	}
}
