/*
 * Runs one file download on a background thread. The download HttpClient.save writes the reply
 * into file, then the network HttpClient.deliver sends the code, the path and the success flag to
 * the callback on the main thread.
 */
package com.dalvotor.common.net.download;

import android.widget.ProgressBar;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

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
		try {
			// Unqualified HttpClient is this package's download class; when save throws, code
			// stays 0, which never equals HTTP_OK.
			code = HttpClient.save(url, file, progressBar);
		} catch (IOException e) {
			// 下载失败：code 为 0
		}
		com.dalvotor.common.network.http.HttpClient.deliver(callback, code, file.getPath(),
				code == HttpURLConnection.HTTP_OK);
	}
}
