/*
 * On click, switches MyTranslationActivity's list view into its refreshing state.
 * TranslationRefreshTask does the same as a Runnable.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

class TranslationRefreshClickListener implements View.OnClickListener {
    final MyTranslationActivity activity;

    TranslationRefreshClickListener(MyTranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listView.setRefreshing();
    }
}
