/*
 * ScrollView that takes over a touch gesture from its children only when two checks agree. The
 * normal ScrollView intercept logic must want the event, and a GestureDetector must report a drag
 * that is mostly vertical. Each constructor builds its own detector around a ScrollListener and
 * turns fading edges off.
 */
package com.dalvotor.common.widget.myscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MySc extends ScrollView {
    private GestureDetector gestureDetector;

    public MySc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(new ScrollListener(MySc.this));
        setFadingEdgeLength(0);
    }

    public MySc(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(new ScrollListener(MySc.this));
        setFadingEdgeLength(0);
    }

    public MySc(Context context) {
        super(context);
        gestureDetector = new GestureDetector(new ScrollListener(MySc.this));
        setFadingEdgeLength(0);
    }

    //加上gestureDetector.onTouchEvent(event)，满足滑动方向为垂直方向
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so the detector only sees events the ScrollView already wants. A
        // mainly horizontal drag makes onScroll return false, so the children keep it.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }
}
