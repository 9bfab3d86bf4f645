/*
 * Static helpers for starting and finishing activities with explicit intents. Extras come from a
 * BasicNameValuePair list through putParams, from a single pair or from a Bundle, and each pair
 * value travels as a String extra. Several methods are aliases that forward to another one.
 */
package com.dalvotor.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvotor.trycan.R;

import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/**
 * 界面跳转工具类
 */
public class ActivityUtils {

	public static void start(Activity activity, Class<?> cls) {
		startActivity(activity, cls);
	}

	public static void startActivity(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	/**
	 * 带参数跳转，每个参数作为字符串 extra 传递
	 */
	public static void startActivity(Activity activity, Class<?> cls, List<BasicNameValuePair> params) {
		activity.startActivity(putParams(new Intent(activity, cls), params));
	}

	public static void startActivityWithParam(Activity activity, Class<?> cls, BasicNameValuePair param) {
		Intent intent = new Intent(activity, cls);
		intent.putExtra(param.getName(), param.getValue());
		activity.startActivity(intent);
	}

	/**
	 * The result comes back in activity.onActivityResult under requestCode, and the extras are set
	 * the same way as in startActivity with a list.
	 */
	public static void startWithParams(Activity activity, Class<?> cls, List<BasicNameValuePair> params, int requestCode) {
		activity.startActivityForResult(putParams(new Intent(activity, cls), params), requestCode);
	}

	/**
	 * The bundle's entries become the intent's extras, so the target reads them with getXxxExtra.
	 */
	public static void startWithBundle(Activity activity, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(activity, cls);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	public static void startActivityIntent(Activity activity, Intent intent) {
		activity.startActivity(intent);
	}

	/**
	 * The caller's intent keeps its extras and action, because setClass only replaces the target
	 * component. The intent object itself is changed.
	 */
	public static void startForResult(Intent intent, Activity activity, Class<?> cls, int requestCode) {
		intent.setClass(activity, cls);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void startActivityForResult(Intent intent, Activity activity, Class<?> cls, int requestCode) {
		startForResult(intent, activity, cls, requestCode);
	}

	/**
	 * setResult comes before finish so the result reaches the caller's onActivityResult.
	 */
	public static void finishWithResult(int resultCode, Activity activity, Intent data) {
		activity.setResult(resultCode, data);
		activity.finish();
	}

	public static void finishActivity(Activity activity) {
		activity.finish();
	}

	/**
	 * 返回上一界面，与 BaseActivity.onBackPressed 相同的滑出动画
	 */
	public static void goBack(Activity activity) {
		activity.finish();
		// Called right after finish, so this exit uses the slide animations instead of the default
		// one.
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	private static Intent putParams(Intent intent, List<BasicNameValuePair> params) {
		// A later pair with a repeated name replaces the earlier one, because putExtra sets by
		// key. An empty list adds no extras.
		for (BasicNameValuePair param : params) {
			intent.putExtra(param.getName(), param.getValue());
		}
		return intent;
	}
}
