/*
 * Turns touch input into scroll distances for a ScrollListener and runs fling and correction
 * animations through a Scroller whose frames are stepped by a Handler. A finger press stops any
 * animation, each move reports the change in Y directly, and a release either starts a fling
 * through the gesture listener or, failing that, schedules justification; the handler calls
 * finishScrolling once the stop message finds the animation done.
 */
package com.dalvotor.common.widget.wheel;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滚轮滚动类。使用Scroller类执行平滑滚动。创建实例需要实现ScrollListener接口。
 */
public class WheelScroller {

	private GestureDetector.SimpleOnGestureListener gestureListener;

	private GestureDetector gestureDetector;

	Scroller scroller;

	/**
	 * Scroller Y at the last handled frame, reset to 0 whenever a new animation starts so that
	 * frame deltas begin from zero.
	 */
	int lastY;

	private boolean scrolling;

	private float lastTouchY;

	private Context context;

	ScrollListener listener;

	/** 滚动消息 **/
	final int scrollMessage = 0;
	/** 停止消息 **/
	private final int stopMessage = 1;

	Handler handler;

	/**
	 * 创建滚轮滚动类
	 * 
	 * @param context
	 *            视图上下文
	 * @param listener
	 *            滚动事件回调接口
	 */
	public WheelScroller(Context context, ScrollListener listener) {
		gestureListener = new ScrollGestureListener(this);
		gestureDetector = new GestureDetector(context, gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		this.listener = listener;
		this.context = context;
		handler = new ScrollHandler(this);
	}

	/**
	 * Cancelling first means a new animation replaces any frame loop already pending on the
	 * handler rather than running beside it.
	 */
	void sendMessage(int what) {
		// 先取消所有滚动消息
		cancelMessages();
		// 发送滚动消息
		handler.sendEmptyMessage(what);
	}

	/**
	 * 取消所有滚动消息
	 */
	private void cancelMessages() {
		handler.removeMessages(scrollMessage);
		handler.removeMessages(stopMessage);
	}

	/**
	 * 滚动完成处理
	 */
	final void scheduleFinish() {
		listener.onJustify();
		sendMessage(stopMessage);
	}

	/**
	 * 开始滚动
	 */
	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			listener.onStart();
		}
	}

	/**
	 * 强制停止滚动
	 */
	public void stop() {
		scroller.forceFinished(true);
	}

	/**
	 * 开始滚动
	 * 
	 * @param distance
	 *            滚动的距离
	 * @param time
	 *            滚动的持续时间
	 */
	public void startScroll(int distance, int time) {
		scroller.forceFinished(true);
		lastY = 0;
		// A time of zero falls back to 400 ms.
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);
		sendMessage(scrollMessage);
		startScrolling();
	}

	/**
	 * 设置动画插补器
	 */
	public void setInterpolator(Interpolator interpolator) {
		scroller.forceFinished(true);
		scroller = new Scroller(context, interpolator);
	}

	/**
	 * 触摸事件
	 * 
	 * @param event
	 *            事件参数
	 * @return 事件是否已消费
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// 按下滑动屏幕
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			scroller.forceFinished(true);
			cancelMessages();
			break;

		// 手指滑动屏幕
		case MotionEvent.ACTION_MOVE:
			int distance = (int)(event.getY() - lastTouchY);
			if (distance != 0) {
				startScrolling();
				listener.onScroll(distance);
				lastTouchY = event.getY();
			}
			break;
		}

		// 看看你是否可以处理手势
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			scheduleFinish();
		}

		return true;
	}

	/**
	 * 完成滚动
	 */
	void finishScrolling() {
		if (scrolling) {
			listener.onFinished();
			scrolling = false;
		}
	}

}
