/*
 * Holds one request's outcome and replays it into callback.handleResult when the main-looper
 * Handler runs it, so the callback runs on the main thread and not on the worker thread.
 */
package com.dalvotor.common.network.http;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

/**
 * 主线程中回调请求结果
 */
class ResultRunnable implements Runnable {
	final ActivityLoadingBase callback;
	final int code;
	final String body;
	final boolean success;

	ResultRunnable(ActivityLoadingBase callback, int code, String body, boolean success) {
		this.callback = callback;
		this.code = code;
		this.body = body;
		this.success = success;
	}

	@Override
	public void run() {
		callback.handleResult(code, body, success);
	}
}
