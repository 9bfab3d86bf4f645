package com.dalvotor.common.widget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 滚轮手势监听类
 */
class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelScroller scroller;

	ScrollGestureListener(WheelScroller wheelScroller) {
		scroller = wheelScroller;
	}

	/**
	 * 快速滑动手势发生时的回调
	 * 
	 * @param e1
	 *            事件一
	 * @param e2
	 *            事件二
	 * @param velocityX
	 *            X轴速率
	 * @param velocityY
	 *            Y轴速率
	 * @return 是否已消费该事件
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		scroller.lastY = 0;
		// The fling starts at y 0 with almost unbounded limits. The velocity is negated here and
		// ScrollHandler takes lastY minus currY, so the two sign flips cancel out.
		scroller.scroller.fling(0, this.scroller.lastY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
		scroller.sendMessage(scroller.scrollMessage);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.view.GestureDetector.SimpleOnGestureListener#onScroll(android.view
	 * .MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Drags are handled directly in WheelScroller.onTouchEvent. This only marks the event as
		// handled.
		return true;
	}

}
