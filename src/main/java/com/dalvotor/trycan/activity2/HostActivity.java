package com.dalvotor.trycan.activity2;

import android.content.Context;

import com.dalvotor.trycan.app.MyApp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 全局异常处理: 未捕获的异常写入日志文件夹(MainActivity 启动时上传), 并提示用户
 */
public class HostActivity implements Thread.UncaughtExceptionHandler {

	private static HostActivity instance = new HostActivity();

	Context context;

	private Thread.UncaughtExceptionHandler defaultHandler;

	public static HostActivity getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		// init runs on every Application.onCreate; keeping ourselves as the default would recurse.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(new File(MyApp.logDirPath,
					"crash-" + System.currentTimeMillis() + ".log")));
			ex.printStackTrace(writer);
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		new ToastThread(this).start();
		try {
			// Gives the toast time to show before the default handler ends the process.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			ex.printStackTrace();
		}
	}
}
