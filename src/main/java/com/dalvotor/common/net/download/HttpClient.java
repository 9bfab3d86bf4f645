package com.dalvotor.common.net.download;

import android.os.Environment;
import android.widget.ProgressBar;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.io.File;

/**
 * 文件下载类：下载到应用的 apk 文件夹，进度条从 0 走到 100
 */
public class HttpClient {

	/**
	 * 完成后在主线程回调 handleResult(状态码, 文件路径, 是否成功)
	 */
	public static void download(String url, ProgressBar progressBar, String fileName, ActivityLoadingBase callback) {
		File dir = new File(Environment.getExternalStorageDirectory(), MyApp.apkDirName);
		dir.mkdirs();
		progressBar.setProgress(0);
		new Thread(new DownloadRunnable(url, progressBar, new File(dir, fileName), callback)).start();
	}
}
