/*
 * Click handler for the retry dialog's negative button, which drops one translation item from the
 * list.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.activity.TranslationItemFragment;
import com.dalvotor.trycan.dialog.ConfirmDialog;

class RemoveItemListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final ConfirmDialog dialog;
    private final int position;

    RemoveItemListener(TranslationListAdapter translationListAdapter, ConfirmDialog confirmDialog, int position) {
        this.adapter = translationListAdapter;
        this.dialog = confirmDialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The position was captured when the dialog was built, so it must still point at the same
        // entry in both the adapter's list and the fragment's list when the button is clicked.
        this.adapter.items.remove(this.position);
        ((TranslationItemFragment) this.adapter.fragment).items.remove(this.position);
        this.adapter.notifyDataSetInvalidated();
    }
}
