package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以 Fragment 为页面的适配器。FragmentPagerAdapter calls setUserVisibleHint on its pages, which
 * is what starts a LazyFragment's lazyInit.
 */
public abstract class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * ViewPagerIndicator.setAdapter calls getView once per page, with convertView null.
     */
    public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * 标签视图
     */
    public abstract View getView(int position, View convertView, ViewGroup container);
}
