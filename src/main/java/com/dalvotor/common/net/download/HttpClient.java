package com.dalvotor.common.net.download;

import android.os.Environment;
import android.widget.ProgressBar;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载类：下载到应用的 apk 文件夹，进度条从 0 走到 100
 */
public class HttpClient {

	/**
	 * 完成后在主线程回调 handleResult(状态码, 文件路径, 是否成功)
	 */
	public static void download(String url, ProgressBar progressBar, String fileName, ActivityLoadingBase callback) {
		// Reset on the calling thread before the worker starts, so an earlier download's 100 does
		// not show.
		progressBar.setProgress(0);
		new Thread(new DownloadRunnable(url, progressBar, apkFile(fileName), callback)).start();
	}

	/**
	 * The file of that name in MyApp's apk folder, which is made if missing.
	 */
	public static File apkFile(String fileName) {
		File dir = new File(Environment.getExternalStorageDirectory(), MyApp.apkDirName);
		// The result is ignored. An existing folder is fine, and a failure surfaces when
		// FileOutputStream opens the file.
		dir.mkdirs();
		return new File(dir, fileName);
	}

	/**
	 * Saves the reply to url into file on the calling thread, moving progressBar (if any) to 100.
	 * Returns the HTTP status code; the file is written only on 200.
	 */
	public static int save(String url, File file, ProgressBar progressBar) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(com.dalvotor.common.network.http.HttpClient.TIMEOUT);
			connection.setReadTimeout(com.dalvotor.common.network.http.HttpClient.TIMEOUT);
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				// This is -1 when the server sends no length, and then the bar only jumps to 100
				// at the end.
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
					if (progressBar != null && total > 0) {
						// done is a long and is multiplied before dividing: 3000 of 12000 bytes
						// gives 25.
						progressBar.setProgress((int) (done * 100 / total));
					}
				}
				out.close();
				in.close();
				if (progressBar != null) {
					progressBar.setProgress(100);
				}
			}
			// A non-200 code returns without creating or touching the file.
			return code;
		} finally {
			connection.disconnect();
		}
	}
}
