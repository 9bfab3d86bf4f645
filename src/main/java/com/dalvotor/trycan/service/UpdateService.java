package com.dalvotor.trycan.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dalvotor.trycan.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新服务: 把 MyApp.apkUrl 下载到 APK 文件夹, 然后打开安装界面
 */
public class UpdateService extends IntentService {

	public UpdateService() {
		super("UpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		File apkDir = new File(Environment.getExternalStorageDirectory(), MyApp.apkDirName);
		apkDir.mkdirs();
		File apkFile = new File(apkDir, MyApp.apkUrl.substring(MyApp.apkUrl.lastIndexOf('/') + 1));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(MyApp.apkUrl).openConnection();
			InputStream in = connection.getInputStream();
			FileOutputStream out = new FileOutputStream(apkFile);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
			connection.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
	}
}
