package com.dalvotor.common.widget.wheel;

/**
 * 滚动事件回调接口
 */
public interface ScrollListener {
	/**
	 * 滑动开始，持续滚动
	 */
	void onStart();

	/**
	 * 滑动完成
	 */
	void onFinished();

	/**
	 * 校正滚动位置
	 */
	void onJustify();

	/**
	 * 滚动
	 * 
	 * @param distance
	 *            滚动的距离
	 */
	void onScroll(int distance);
}
