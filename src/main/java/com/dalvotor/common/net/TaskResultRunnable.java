/*
 * Carries one HttpTask's result onto the Handler thread and passes it, with the task's mode, to
 * the task's callback.
 */
package com.dalvotor.common.net;

/**
 * 在 HttpTask 的 Handler 线程中回调结果
 */
class TaskResultRunnable implements Runnable {
	final HttpTask task;
	final String result;

	TaskResultRunnable(HttpTask task, String result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		task.callback.onResult(task.mode, result);
	}
}
