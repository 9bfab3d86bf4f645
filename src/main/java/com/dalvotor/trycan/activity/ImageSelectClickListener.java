package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;

class ImageSelectClickListener implements View.OnClickListener {

    final MyImageActivity activity;

    ImageSelectClickListener(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.yancy.imageselector.a_2 config = new com.yancy.imageselector.b_2(new ImageLoaderAdapter()).d(
                activity.getResources().getColor(R.color.light_gray)).a(
                activity.getResources().getColor(R.color.light_gray)).c(
                activity.getResources().getColor(R.color.transparent)).b(
                activity.getResources().getColor(R.color.transparent)).b().a().e(9).a(
                activity.imagePaths).a("/ImageSelector/Pictures").c().d();
        com.yancy.imageselector.d.a(activity, config);
    }
}
