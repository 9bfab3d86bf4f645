/*
 * On click, passes result code 200, the activity and an empty Intent to
 * ActivityUtils.finishWithResult. No data is attached to the Intent.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.view.View;

import com.dalvotor.common.util.ActivityUtils;

class TranslationAddClickListener implements View.OnClickListener {

    final MyTranslationActivity activity;

    TranslationAddClickListener(MyTranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.finishWithResult(200, activity, new Intent());
    }
}
