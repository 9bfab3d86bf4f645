/*
 * Called with the previous and the newly selected page index.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

/**
 * 页面切换监听
 */
public interface PageChangeListener {
    void onPageChanged(int oldPosition, int newPosition);
}
