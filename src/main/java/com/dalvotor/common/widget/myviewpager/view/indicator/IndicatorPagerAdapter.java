/*
 * Abstract PagerAdapter whose pages are plain views. instantiateItem asks createGuideView for a
 * new page, passing null as convertView, and adds it. destroyItem removes it, and the view itself
 * serves as the page key.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以 View 为页面的适配器：每个位置一个页面（createGuideView）和一个标签（getItemView）。
 * It is also a PageChangeListener, so a subclass can follow the page changes it shows.
 */
public abstract class IndicatorPagerAdapter extends PagerAdapter implements PageChangeListener {

    /**
     * 标签视图
     */
    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * 页面视图
     */
    public abstract View createGuideView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createGuideView(position, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view it added as the key.
        return view == object;
    }

    /**
     * Does nothing here; a subclass overrides it to react to page changes.
     */
    @Override
    public void onPageChanged(int oldPosition, int newPosition) {
    }
}
