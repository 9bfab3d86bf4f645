/*
 * On click, asks MyTranslationActivity1's list view to begin a refresh through autoRefresh.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class Translation1ClickListener implements View.OnClickListener {
    final MyTranslationActivity1 activity;

    Translation1ClickListener(MyTranslationActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listView.autoRefresh();
    }
}
