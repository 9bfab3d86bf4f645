/*
 * Callback run when a speech session finishes, told whether it was the last result and whether the
 * user confirmed.
 */
package com.dalvotor.trycan.base;

public interface OnSpeechFinishListener {
	void onSpeechFinish(boolean isLast, boolean confired);
}
