/*
 * Runs the code-request countdown off the main thread, lowering countdown once per pass while
 * codeRequested stays true and signalling CountdownHandler after each change.
 */
package com.dalvotor.trycan.activity;

class CountdownThread extends Thread {
	final UpdatePhoneActivity01 activity;

	CountdownThread(UpdatePhoneActivity01 updatePhoneActivity01) {
		super();
		activity = updatePhoneActivity01;
	}

	@Override
	public void run() {
		while (activity.codeRequested) {
			activity.countdown = activity.countdown - 1;
			// At zero or below it posts status 2 and clears codeRequested, and continue then ends
			// the loop without sleeping. For example, countdown 2 becomes 1 (status 1, sleep),
			// then 0 (status 2, stop).
			if (activity.countdown <= 0) {
				activity.codeStatus = 2;
				activity.handler.sendMessage(activity.handler.obtainMessage());
				activity.codeRequested = false;
				continue;
			}
			activity.codeStatus = 1;
			activity.handler.sendMessage(activity.handler.obtainMessage());
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
