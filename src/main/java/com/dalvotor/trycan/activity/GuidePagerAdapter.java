/*
 * Supplies the three pages of a start-up guide to an indicator-based pager, backed by a fixed
 * array of three picture ids. getCount follows that array's length. getItemView reuses or inflates
 * the small indicator item. createGuideView inflates a page for each position, sets its picture
 * centred without cropping, and on the last page wires the skip and register buttons. Both button
 * listeners receive this adapter. The host activity supplies the inflater and context for every
 * view built here.
 */
package com.dalvotor.trycan.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvotor.common.widget.myviewpager.view.indicator.IndicatorPagerAdapter;
import com.dalvotor.trycan.R;

class GuidePagerAdapter extends IndicatorPagerAdapter {

    /**
     * Page pictures in display order. The length sets the page count and marks the last page, so a
     * new entry also needs a matching case in the switch below.
     */
    private int[] imageIds = {
            R.drawable.phone_guide_img_001,
            R.drawable.phone_guide_img_002,
            R.drawable.phone_guide_img_003};
    final AppStartActivity activity;

    GuidePagerAdapter(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public View getItemView(int position, View view, ViewGroup viewGroup) {
        // Reuses a recycled indicator view when one is passed in and inflates only when it is
        // null.
        if (view == null) {
            view = activity.inflater.inflate(R.layout.item_image, viewGroup, false);
        }
        return view;
    }

    @Override
    public View createGuideView(int position, View view, ViewGroup container) {
        ImageView imageView = null;
        // Positions 0 and 1 share one layout, and position 2 uses the layout that holds the
        // buttons. Each case must assign imageView, because the lines after the switch use it
        // without a check.
        switch (position) {
            case 0:
                view = LayoutInflater.from(activity.activity).inflate(R.layout.guideview, null);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                imageView.setBackgroundResource(R.color.transparent);
                break;
            case 1:
                view = LayoutInflater.from(activity.activity).inflate(R.layout.guideview, null);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                imageView.setBackgroundResource(R.color.transparent);
                break;
            case 2:
                view = LayoutInflater.from(activity.activity).inflate(R.layout.guide_view_layout, null);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                imageView.setBackgroundResource(R.color.transparent);
                break;
        }
        imageView.setImageResource(imageIds[position]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // With three pictures the last position is 2, so the buttons are looked up only in the
        // guide_view_layout page.
        if (position == imageIds.length - 1) {
            Button registerButton = (Button) view.findViewById(R.id.register_button);
            Button skip = (Button) view.findViewById(R.id.skip_button);
            skip.setOnClickListener(new SkipToLoginListener(this));
            registerButton.setOnClickListener(new OpenRegisterLanguageListener(this));
        }
        return view;
    }
}
