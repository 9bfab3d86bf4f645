/*
 * Sends HTTP requests on background threads and returns the results on the main thread. request
 * and requestWithParams start a RequestRunnable, which form-encodes the map with encodeForm, posts
 * it with send and passes the outcome to deliver. deliver posts a ResultRunnable to a Handler on
 * the main looper. HttpTask also uses send, for JSON bodies.
 */
package com.dalvotor.common.network.http;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求类：表单 POST 在后台线程发送，结果在主线程交给回调的 handleResult(状态码, 内容, 是否成功)
 */
public class HttpClient {

	/**
	 * Milliseconds, used for both the connect and the read timeout, here and in the download
	 * client.
	 */
	public static final int TIMEOUT = 20000;

	/**
	 * Bound to the main looper when the class loads, so deliver can be called from any thread.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void request(String url, ActivityLoadingBase callback) {
		// An empty map encodes to a zero-length body, so this still sends a POST.
		requestWithParams(url, new HashMap<String, String>(), callback);
	}

	public static void requestWithParams(String url, Map<String, String> params, ActivityLoadingBase callback) {
		new Thread(new RequestRunnable(url, params, callback)).start();
	}

	/**
	 * 通过 MyApp 初始化的图片加载器显示网络图片
	 */
	public static void displayImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	/**
	 * Hands a result to the callback on the main thread, where it may touch views.
	 */
	public static void deliver(ActivityLoadingBase callback, int code, String body, boolean success) {
		mainHandler.post(new ResultRunnable(callback, code, body, success));
	}

	/**
	 * Sends data and reads the reply into body. Returns the HTTP status code; a transport failure
	 * throws IOException.
	 */
	public static int send(String url, String method, String contentType, byte[] data, StringBuilder body)
			throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod(method);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			// The body has to be written and closed before getResponseCode, which commits the
			// request.
			OutputStream out = connection.getOutputStream();
			out.write(data);
			out.close();
			int code = connection.getResponseCode();
			// From 400 upward the reply is in the error stream, which may be null, and then body
			// stays empty.
			InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in != null) {
				body.append(new String(readAll(in), "UTF-8"));
			}
			return code;
		} finally {
			connection.disconnect();
		}
	}

	static byte[] encodeForm(Map<String, String> params) throws UnsupportedEncodingException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// The separator goes before every entry except the first: {a=1, b="x y"} gives
			// a=1&b=x+y.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
			// A null value gives "key=" with nothing after it, rather than the text null.
			if (entry.getValue() != null) {
				form.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
		}
		return form.toString().getBytes("UTF-8");
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		return out.toByteArray();
	}
}
