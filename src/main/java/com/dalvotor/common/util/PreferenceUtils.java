package com.dalvotor.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置工具类
 * <p/>
 * Every method reads and writes the same preferences file, since a key is often written through one
 * method and read through another (is_first: put, then getString).
 */
public class PreferenceUtils {

	private static final String FILE_NAME = "trycan_config";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 保存数据：Boolean 存为 boolean，其他值存为字符串
	 */
	public static void put(Context context, String key, Object value) {
		if (value instanceof Boolean) {
			putBoolean(context, key, (Boolean) value);
		} else {
			// Anything that is not a Boolean, numbers included, is stored as String.valueOf text.
			// So put(key, 5) reads back via getString as "5", and null is stored as "null".
			putString(context, key, String.valueOf(value));
		}
	}

	/**
	 * 读取数据，返回值的类型与默认值相同（Boolean 或 String）
	 */
	public static Object get(Context context, String key, Object defValue) {
		if (defValue instanceof Boolean) {
			return getBoolean(context, key, (Boolean) defValue);
		}
		// Non-Boolean defaults become text, matching how put stored the value.
		return getString(context, key, defValue == null ? null : String.valueOf(defValue));
	}

	public static void putValue(Context context, String key, Object value) {
		put(context, key, value);
	}

	public static Object getValue(Context context, String key, Object defValue) {
		return get(context, key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		// apply writes to disk in the background, but reads see the new value at once.
		getPreferences(context).edit().putString(key, value).apply();
	}

	public static String getString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * Returns the boxed value, because callers compare it with equals.
	 */
	public static Boolean getBoolean(Context context, String key, boolean defValue) {
		// Calling this on a key stored as a string throws ClassCastException.
		return getPreferences(context).getBoolean(key, defValue);
	}
}
