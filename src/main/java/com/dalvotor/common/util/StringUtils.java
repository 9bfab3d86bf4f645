/*
 * String helpers for an emptiness test and for masking text before display.
 */
package com.dalvotor.common.util;

/**
 * 字符串工具类
 */
public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * 隐藏手机号或邮箱的中间部分：13812345678 → 138****5678，abc@mail.com → a****@mail.com
	 */
	public static String hideText(String text) {
		if (isEmpty(text)) {
			return text;
		}
		int at = text.indexOf('@');
		// A leading @ gives at == 0, so it falls through to the length rule: "@abcdefgh" becomes
		// "@ab****efgh".
		if (at > 0) {
			return text.charAt(0) + "****" + text.substring(at);
		}
		if (text.length() > 7) {
			return text.substring(0, 3) + "****" + text.substring(text.length() - 4);
		}
		return text;
	}
}
