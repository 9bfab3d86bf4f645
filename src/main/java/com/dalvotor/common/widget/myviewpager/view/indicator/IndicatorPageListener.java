/*
 * Forwards ViewPager page events to the IndicatorView and to the optional PageChangeListener held
 * by a ViewPagerIndicator.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.support.v4.view.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final ViewPagerIndicator indicator;

    IndicatorPageListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // offset runs from 0 to 1 toward position + 1, moving the bar and the tab styles
        // continuously.
        indicator.indicatorView.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Read before setCurrentItem changes it, so the listener gets the previous position as
        // well as the new one.
        int oldPosition = indicator.indicatorView.getCurrentItem();
        indicator.indicatorView.setCurrentItem(position);
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageChanged(oldPosition, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
