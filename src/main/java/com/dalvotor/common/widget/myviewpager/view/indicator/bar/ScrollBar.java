/*
 * Draws the indicator as a solid rectangle of the given colour and pixel height along the bottom
 * edge: bottom 48 and height 4 span y 44 to 48.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 标签下方的滚动条
 */
public class ScrollBar {

    private final Paint paint = new Paint();
    private final int height;

    /**
     * @param height 高度，单位 px
     */
    public ScrollBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public void draw(Canvas canvas, int left, int width, int bottom) {
        canvas.drawRect(left, bottom - height, left + width, bottom, paint);
    }
}
