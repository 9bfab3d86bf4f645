/*
 * Click handler that closes the given ConfirmDialog and does nothing else; showTestDialog puts it
 * on the negative button.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.dialog.ConfirmDialog;

class DialogDismissListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final ConfirmDialog dialog;

    DialogDismissListener(TranslationListAdapter translationListAdapter, ConfirmDialog confirmDialog) {
        this.adapter = translationListAdapter;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
