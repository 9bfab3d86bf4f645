/*
 * Connects scroller events to the wheel's state, keeping the scrolling flag so the start and
 * finish notifications fire once per scroll, and resetting the offset to zero when scrolling ends.
 */
package com.dalvotor.common.widget.wheel;

class WheelScrollListener implements ScrollListener {
	final WheelView wheelView;

	WheelScrollListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvotor.common.widget.wheel.ScrollListener#
	 * onStart()
	 */
	@Override
	public void onStart() {
		this.wheelView.scrolling = true;
		wheelView.notifyScrollingStarted();
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvotor.common.widget.wheel.ScrollListener#
	 * onScroll(int)
	 */
	@Override
	public void onScroll(int distance) {
		this.wheelView.doScroll(distance);
		int height = this.wheelView.getHeight();
		// Clamps the offset to one view height either way and stops the running animation, so a
		// fling cannot carry it past that bound.
		if (this.wheelView.scrollOffset > height) {
			this.wheelView.scrollOffset = height;
			this.wheelView.scroller.stop();
		} else if (this.wheelView.scrollOffset < -height) {
			this.wheelView.scrollOffset = -height;
			this.wheelView.scroller.stop();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvotor.common.widget.wheel.ScrollListener#
	 * onFinished()
	 */
	@Override
	public void onFinished() {
		if (this.wheelView.scrolling) {
			this.wheelView.notifyScrollingFinished();
			this.wheelView.scrolling = false;
		}
		this.wheelView.scrollOffset = 0;
		this.wheelView.invalidate();
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvotor.common.widget.wheel.ScrollListener#
	 * onJustify()
	 */
	@Override
	public void onJustify() {
		// Offsets of -1, 0 or 1 pixel are left as they are; larger ones start a 400 ms correction,
		// because startScroll turns a zero time into that default.
		if (Math.abs(this.wheelView.scrollOffset) > 1)
			this.wheelView.scroller.startScroll(this.wheelView.scrollOffset, 0);
	}
}
