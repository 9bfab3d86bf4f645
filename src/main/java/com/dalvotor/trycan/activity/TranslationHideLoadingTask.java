/*
 * When run, ends the translation list's refreshing state and hides the empty-message placeholder.
 * This is the same reset TranslationResponseCallback does before it reads a reply.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.R;

class TranslationHideLoadingTask implements Runnable {
    final MyTranslationActivity activity;

    TranslationHideLoadingTask(MyTranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.onRefreshComplete();
        activity.findViewById(R.id.empty_message_view).setVisibility(View.GONE);
    }
}
