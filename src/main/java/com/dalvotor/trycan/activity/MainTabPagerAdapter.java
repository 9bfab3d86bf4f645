/*
 * Drives the main screen's tabbed pager, with one tab per entry in the activity's hintResIds. Each
 * page is a new TranslationItemFragment told its index through the "intent_int_position" argument.
 * Each tab label is a reused or freshly inflated TextView showing that hint string.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotor.common.widget.myviewpager.view.indicator.IndicatorFragmentPagerAdapter;
import com.dalvotor.trycan.R;

class MainTabPagerAdapter extends IndicatorFragmentPagerAdapter {

    public MainTabPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public int getCount() {
        return activity.hintResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        TranslationItemFragment fragment = new TranslationItemFragment();
        Bundle args = new Bundle();
        // The index goes into the fragment's arguments, so the fragment can still read it after
        // being recreated.
        args.putInt("intent_int_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(int pos, View view, ViewGroup container) {
        if (view == null)
            view = activity.tabInflater.inflate(R.layout.activity_bottom_tab, container, false);
        ((TextView) view).setText(activity.hintResIds[pos]);
        return view;
    }
}
