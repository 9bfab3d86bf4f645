/*
 * Checks user input against fixed regular expressions. Each check goes through matches, which
 * returns false for null, and formatNumber hands masking to StringUtils.hideText.
 */
package com.dalvotor.common.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验工具类，每个方法在格式正确时返回 true
 */
public class RegexUtil {

	// 手机号：1 开头的 11 位数字
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	// 密码：同时包含字母和数字（长度由调用处检查）
	private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).+$");
	// 昵称：只含汉字、字母、数字或下划线
	private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]+$");
	// 证件号：15 或 18 位身份证号（末位可为 X），或 1-2 个字母加 7-8 位数字的护照号
	private static final Pattern DOCUMENT = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx]|[A-Za-z]{1,2}\\d{7,8})$");

	public static boolean isPhoneNumber(String text) {
		return matches(PHONE, text);
	}

	public static boolean isEmail(String text) {
		return matches(EMAIL, text);
	}

	public static boolean isValidPassword(String text) {
		return matches(PASSWORD, text);
	}

	public static boolean isValidNickname(String text) {
		return matches(NICKNAME, text);
	}

	public static boolean isDocumentNumber(String text) {
		return matches(DOCUMENT, text);
	}

	/**
	 * 显示用的手机号或邮箱，中间部分隐藏
	 */
	public static String formatNumber(String number) {
		return StringUtils.hideText(number);
	}

	/**
	 * matches() requires the whole text to fit the pattern, not just a part of it.
	 */
	private static boolean matches(Pattern pattern, String text) {
		return text != null && pattern.matcher(text).matches();
	}
}
