/*
 * Writes -1 into the static MySpeechActivity.sState, shared across instances, every time it runs.
 */
package com.dalvotor.trycan.activity;

/**
 * 识别开始后延时执行，把任务状态恢复为初始值
 */
class ResetTask implements Runnable {

	ResetTask(MySpeechActivity mySpeechActivity) {
	}

	@Override
	public void run() {
		MySpeechActivity.sState = -1;
	}
}
