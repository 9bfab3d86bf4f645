/*
 * Runs one JSON request on its own thread. execute stores the body, URL and method, and run sends
 * them through the network HttpClient.send. The reply text goes back through the given Handler to
 * callback.onResult together with mode; it is null for a non-2xx code or an IOException.
 */
package com.dalvotor.common.net;

import android.content.Context;
import android.os.Handler;

import com.dalvotor.common.network.http.HttpClient;
import com.dalvotor.trycan.base2.ResultCallback;

import org.json.JSONObject;

import java.io.IOException;

/**
 * JSON 请求任务：在后台线程发送 JSON，通过给定的 Handler 回调 onResult(mode, 返回内容)；请求失败时内容为 null
 */
public class HttpTask implements Runnable {
	final Handler handler;
	final ResultCallback callback;
	/**
	 * Returned unchanged in onResult, so one callback can tell several tasks apart.
	 */
	final int mode;
	private JSONObject params;
	private String url;
	private String method;

	public HttpTask(Context context, Handler handler, ResultCallback callback, int mode) {
		this.handler = handler;
		this.callback = callback;
		this.mode = mode;
	}

	public void execute(JSONObject params, String url, String method) {
		this.params = params;
		this.url = url;
		this.method = method;
		new Thread(this).start();
	}

	@Override
	public void run() {
		String result = null;
		try {
			StringBuilder body = new StringBuilder();
			int code = HttpClient.send(url, method, "application/json; charset=UTF-8",
					params.toString().getBytes("UTF-8"), body);
			// A 3xx to 5xx reply drops the body that send filled in, so the callback sees the same
			// null as for a transport failure.
			if (code >= 200 && code < 300) {
				result = body.toString();
			}
		} catch (IOException e) {
			// 请求失败：result 为 null
		}
		// Posting, rather than calling directly, puts onResult on the Handler's thread, after both
		// a reply and an IOException.
		handler.post(new TaskResultRunnable(this, result));
	}
}
