/*
 * Converts dp to pixels using the display density, adding 0.5 before truncating: 10 dp at density
 * 1.5 gives 15.
 */
package com.dalvotor.common.util;

import android.content.Context;

/**
 * 尺寸换算工具类
 */
public class DensityUtil {

	/**
	 * dp 转 px，四舍五入
	 */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(Context context, float dp) {
		return dip2px(context, dp);
	}
}
