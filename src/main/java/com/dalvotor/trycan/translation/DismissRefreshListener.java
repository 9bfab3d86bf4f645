/*
 * Click handler for the test dialog's positive button. It closes the dialog, then puts the
 * fragment's list view into its refreshing state.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.activity.TranslationItemFragment;
import com.dalvotor.trycan.dialog.ConfirmDialog;

class DismissRefreshListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final ConfirmDialog dialog;

    DismissRefreshListener(TranslationListAdapter translationListAdapter, ConfirmDialog confirmDialog) {
        this.adapter = translationListAdapter;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // The cast below needs the adapter's fragment to be a TranslationItemFragment.
        this.dialog.dismiss();
        ((TranslationItemFragment) this.adapter.fragment).listView.setRefreshing(true);
    }
}
