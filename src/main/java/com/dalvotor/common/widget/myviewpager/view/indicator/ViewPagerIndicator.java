/*
 * Links an IndicatorView to a ViewPager both ways. The constructor installs an
 * IndicatorPageListener so that page changes update the strip. Each setAdapter sets the pager's
 * adapter, rebuilds one clickable tab per page and syncs the strip to the pager's current item.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 把标签栏 IndicatorView 和 ViewPager 联动起来：点击标签切换页面，滑动页面移动标签的选中状态
 */
public class ViewPagerIndicator {

    final IndicatorView indicatorView;
    final ViewPager viewPager;
    PageChangeListener pageChangeListener;

    public ViewPagerIndicator(IndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        // setOnPageChangeListener holds a single listener, so a listener set later on this pager
        // replaces this link.
        viewPager.setOnPageChangeListener(new IndicatorPageListener(this));
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The old tabs are removed first, so a second setAdapter does not add to them.
        indicatorView.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getView(i, null, indicatorView), i);
        }
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        indicatorView.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getItemView(i, null, indicatorView), i);
        }
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    private void addTab(View tab, int position) {
        tab.setOnClickListener(new TabClickListener(viewPager, position));
        indicatorView.addView(tab);
    }
}
