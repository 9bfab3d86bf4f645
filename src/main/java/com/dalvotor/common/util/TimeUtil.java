package com.dalvotor.common.util;

import java.util.Locale;

/**
 * 时间格式工具类
 */
public class TimeUtil {

	/**
	 * 将剩余秒数格式化为 HH:mm:ss。The countdown keeps ticking past zero, so an elapsed time shows
	 * "00:00:00", the text the translation screen checks for expiry.
	 */
	public static String formatTime(int seconds) {
		if (seconds < 0) {
			seconds = 0;
		}
		// Hours do not wrap at 24: 90061 seconds gives 25:01:01.
		return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
