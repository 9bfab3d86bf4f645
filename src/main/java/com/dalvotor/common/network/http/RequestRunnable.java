/*
 * Performs one form POST off the main thread and ends with HttpClient.deliver whether send returns
 * or throws an IOException. A failure reaches the callback as code 0 with an empty body.
 */
package com.dalvotor.common.network.http;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.io.IOException;
import java.util.Map;

/**
 * 后台线程中发送表单请求
 */
class RequestRunnable implements Runnable {
	final String url;
	final Map<String, String> params;
	final ActivityLoadingBase callback;

	RequestRunnable(String url, Map<String, String> params, ActivityLoadingBase callback) {
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	@Override
	public void run() {
		StringBuilder body = new StringBuilder();
		// 0 is not an HTTP status, so the 2xx test below fails for it.
		int code = 0;
		try {
			code = HttpClient.send(url, "POST", "application/x-www-form-urlencoded; charset=UTF-8",
					HttpClient.encodeForm(params), body);
		} catch (IOException e) {
			// 网络不通或超时：code 为 0，回调按失败处理
		}
		// Only a 2xx reply carries the JSON envelope the callbacks parse.
		HttpClient.deliver(callback, code, body.toString(), code >= 200 && code < 300);
	}
}
