package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.view.View;

import com.dalvotor.common.util.ActivityUtil;

class TranslationAddClickListener implements View.OnClickListener {

    final MyTranslationActivity activity;

    TranslationAddClickListener(MyTranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.open(200, activity, new Intent());
    }
}
