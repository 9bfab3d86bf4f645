/*
 * On click, opens the image selector for MyImageActivity. The configuration sets a gray title bar,
 * transparent title text, at most nine picks and a camera entry. The activity's current imagePaths
 * are passed in as the starting selection.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

class ImageSelectClickListener implements View.OnClickListener {

    final MyImageActivity activity;

    ImageSelectClickListener(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passing activity.imagePaths lets earlier choices appear already selected. The limit of 9
        // applies to the whole selection, including those earlier choices.
        ImageConfig config = new ImageConfig.Builder(new ImageLoaderAdapter()).steepToolBarColor(
                activity.getResources().getColor(R.color.light_gray)).titleBgColor(
                activity.getResources().getColor(R.color.light_gray)).titleSubmitTextColor(
                activity.getResources().getColor(R.color.transparent)).titleTextColor(
                activity.getResources().getColor(R.color.transparent)).singleSelect().mutiSelect()
                .mutiSelectMaxSize(9).pathList(activity.imagePaths).filePath("/ImageSelector/Pictures")
                .showCamera().build();
        ImageSelector.open(activity, config);
    }
}
