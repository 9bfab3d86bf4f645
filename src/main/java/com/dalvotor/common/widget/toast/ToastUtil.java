/*
 * Shows messages, given as text or as string resource ids, in one shared Toast that uses a custom
 * layout. Each show call cancels the pending hide task and posts it again, so the toast is
 * cancelled one second after the latest call. All the alias methods lead to the String overload.
 */
package com.dalvotor.common.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvotor.trycan.R;

/**
 * 吐司工具类
 */
public class ToastUtil {

	/**
	 * One Toast is shared by all calls. It is created with the application context of the first
	 * non-null context and reused afterwards; it holds no activity.
	 */
	static Toast toast;
	/**
	 * Uses the Looper of the thread that loads this class, and hideTask runs on that thread.
	 */
	private static Handler handler = new Handler();
	private static Runnable hideTask = new ToastCanceler();

	/**
	 * 显示吐司，用资源id
	 */
	public static void showToast(Context ctx, int resId) {
		// A null ctx fails here, before the String overload's null check.
		showToast(ctx, ctx.getResources().getString(resId));
	}

	// 以下方法与 showToast 相同，调用处使用了这些名字

	public static void show(Context ctx, int resId) {
		showToast(ctx, resId);
	}

	public static void show(Context ctx, String message) {
		showToast(ctx, message);
	}

	public static void showResource(Context ctx, int resId) {
		showToast(ctx, resId);
	}

	public static void showText(Context ctx, String message) {
		showToast(ctx, message);
	}

	public static void showMessage(Context ctx, String message) {
		showToast(ctx, message);
	}

	public static void showMessageRes(Context ctx, int resId) {
		showToast(ctx, resId);
	}

	/**
	 * 显示吐司
	 */
	public static void showToast(final Context ctx, final String message) {
		if (ctx == null) {
			return;
		}

		// Removing the task before posting it again restarts the timer. Rapid calls keep the toast
		// up until 1000 ms after the last one.
		handler.removeCallbacks(hideTask);
		if (toast == null) {
			// Created only once, so later calls reuse it. Only the inflated view below carries
			// each new message.
			toast = Toast.makeText(ctx.getApplicationContext(), message, Toast.LENGTH_SHORT);
		}
		handler.postDelayed(hideTask, 1000);

		// A new view is inflated on each call, and its contenttext TextView is given the message
		// before it replaces the toast's view.
		View view = LayoutInflater.from(ctx.getApplicationContext()).inflate(R.layout.layout_toast,	null);
		TextView tv = (TextView) view.findViewById(R.id.contenttext);
		tv.setText(message);
		toast.setView(view);
	
		toast.show();
	}

}
