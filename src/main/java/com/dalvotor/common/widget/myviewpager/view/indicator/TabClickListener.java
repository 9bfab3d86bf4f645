/*
 * Click handler for one tab. It selects its fixed position in the ViewPager, whose page listener
 * then updates the tab strip.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabClickListener implements View.OnClickListener {
    final ViewPager viewPager;
    final int position;

    TabClickListener(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        viewPager.setCurrentItem(position);
    }
}
