/*
 * Drives the wheel's Scroller animation one message at a time: each message advances the Scroller,
 * hands the change since the last frame to the listener and re-posts itself until the animation
 * ends; a finished scroll message then leads to justification, while a finished stop message ends
 * scrolling.
 */
package com.dalvotor.common.widget.wheel;

import android.os.Handler;
import android.os.Message;

/**
 * 滚动消息处理类
 */
class ScrollHandler extends Handler {
	final WheelScroller scroller;

	/**
	 * 构造方法
	 * 
	 * @param wheelScroller
	 *            滚轮类
	 */
	ScrollHandler(WheelScroller wheelScroller) {
		scroller = wheelScroller;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		scroller.scroller.computeScrollOffset();
		int currY = scroller.scroller.getCurrY();
		// Delta is previous minus current, so the listener gets the opposite sign of the
		// Scroller's travel; for a Scroller run from 0 to 30 the deltas add up to -30.
		int delta = scroller.lastY - currY;
		scroller.lastY = currY;

		// 滚动view
		if (delta != 0)
			scroller.listener.onScroll(delta);

		// 是否滚动到末尾
		if (Math.abs(currY - scroller.scroller.getFinalY()) < 1) {
			currY = scroller.scroller.getFinalY();
			scroller.scroller.forceFinished(true);
		}

		// 判断动画是否完成
		if (!scroller.scroller.isFinished()) {
			scroller.handler.sendEmptyMessage(msg.what);
		} else if (msg.what == scroller.scrollMessage) {
			scroller.scheduleFinish();
		} else {
			scroller.finishScrolling();
		}
	}
}
