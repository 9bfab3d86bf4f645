package com.dalvotor.common.net.download;

import android.widget.ProgressBar;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台线程中下载文件
 */
class DownloadRunnable implements Runnable {
	final String url;
	final ProgressBar progressBar;
	final File file;
	final ActivityLoadingBase callback;

	DownloadRunnable(String url, ProgressBar progressBar, File file, ActivityLoadingBase callback) {
		this.url = url;
		this.progressBar = progressBar;
		this.file = file;
		this.callback = callback;
	}

	@Override
	public void run() {
		int code = 0;
		boolean success = false;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(com.dalvotor.common.network.http.HttpClient.TIMEOUT);
			connection.setReadTimeout(com.dalvotor.common.network.http.HttpClient.TIMEOUT);
			code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				int total = connection.getContentLength();
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				long done = 0;
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					done += count;
					// ProgressBar.setProgress may be called from any thread
					if (total > 0) {
						progressBar.setProgress((int) (done * 100 / total));
					}
				}
				out.close();
				in.close();
				progressBar.setProgress(100);
				success = true;
			}
			connection.disconnect();
		} catch (IOException e) {
			// 下载失败：success 为 false
		}
		com.dalvotor.common.network.http.HttpClient.deliver(callback, code, file.getPath(), success);
	}
}
