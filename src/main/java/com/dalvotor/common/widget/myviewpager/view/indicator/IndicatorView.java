/*
 * A tab strip whose children are the tabs. setCurrentItem and onPageScrolled store the selected
 * index and the scroll state, mark the selected tab and give each tab a 0 to 1 style fraction
 * through the optional TransitionBuilder. dispatchDraw then draws the ScrollBar under the tabs,
 * blended between the current tab and the next.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvotor.common.widget.myviewpager.view.indicator.bar.ScrollBar;
import com.dalvotor.common.widget.myviewpager.view.indicator.transition.TransitionBuilder;

/**
 * 标签栏：子视图是各页的标签，当前页的标签为 selected 状态，下方画滚动条
 */
public class IndicatorView extends LinearLayout {

    private ScrollBar scrollBar;
    private TransitionBuilder transition;
    private int currentItem;
    // 页面滑动的位置和偏移（0..1），滚动条和标签颜色随之过渡
    private int scrollPosition;
    private float scrollOffset;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(TransitionBuilder transition) {
        this.transition = transition;
        // Reapplies the stored scroll state at once, so the tabs take the new styles without
        // waiting for a scroll.
        onPageScrolled(scrollPosition, scrollOffset);
    }

    int getCurrentItem() {
        return currentItem;
    }

    void setCurrentItem(int item) {
        currentItem = item;
        onPageScrolled(item, 0);
    }

    void onPageScrolled(int position, float offset) {
        scrollPosition = position;
        scrollOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (transition != null) {
                // 0 为选中样式，1 为普通样式
                float percent = 1;
                // For position 1 and offset 0.3, tab 1 gets 0.3 and tab 2 gets 0.7, so the styles
                // blend between the two tabs; every other tab gets 1.
                if (i == position) {
                    percent = offset;
                } else if (i == position + 1) {
                    percent = 1 - offset;
                }
                transition.onTransition(tab, percent);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn before there are tabs, or when the position is past the last tab.
        if (scrollBar == null || scrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        float left = tab.getLeft();
        float width = tab.getWidth();
        // On the last tab there is no next tab, so the bar keeps that tab's size.
        if (scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            // A tab at left 0 with width 100, a next tab at left 100 with width 150 and offset 0.5
            // give left 50 and width 125.
            left += (next.getLeft() - tab.getLeft()) * scrollOffset;
            width += (next.getWidth() - tab.getWidth()) * scrollOffset;
        }
        scrollBar.draw(canvas, (int) left, (int) width, getHeight());
    }
}
