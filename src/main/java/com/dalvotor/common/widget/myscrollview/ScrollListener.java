/*
 * Gesture listener that reports a scroll as handled only when its vertical distance is at least
 * its horizontal distance.
 */
package com.dalvotor.common.widget.myscrollview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollListener extends GestureDetector.SimpleOnGestureListener {
    final MySc scrollView;

    ScrollListener(MySc scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Ties count as vertical: distanceX 5 with distanceY -5 gives true, while distanceX 6 with
        // distanceY 2 gives false.
        return Math.abs(distanceY) >= Math.abs(distanceX);
    }
}
