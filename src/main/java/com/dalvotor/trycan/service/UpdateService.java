/*
 * On the IntentService worker thread, saves MyApp.apkUrl to a file named after the text following
 * its last slash; a url ending in /app.apk gives app.apk, and one with no slash gives the whole
 * string. The installer starts only when HttpClient.save returns HTTP 200; another status or an
 * IOException ends the work silently.
 */
package com.dalvotor.trycan.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.dalvotor.common.net.download.HttpClient;
import com.dalvotor.trycan.app.MyApp;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * 版本更新服务: 把 MyApp.apkUrl 下载到 APK 文件夹, 然后打开安装界面
 */
public class UpdateService extends IntentService {

	public UpdateService() {
		super("UpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		File apkFile = HttpClient.apkFile(MyApp.apkUrl.substring(MyApp.apkUrl.lastIndexOf('/') + 1));
		try {
			if (HttpClient.save(MyApp.apkUrl, apkFile, null) != HttpURLConnection.HTTP_OK) {
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// A Service is not an activity, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
	}
}
