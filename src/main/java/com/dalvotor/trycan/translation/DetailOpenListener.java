/*
 * Click handler for the detail dialog's negative button. It opens the detail screen for one item
 * without touching the "translation_show" preference, so the dialog appears again on the next
 * successful request.
 */
package com.dalvotor.trycan.translation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.dalvotor.trycan.activity.TranslationDetailActivity;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.TranslationDetailModel;
import com.dalvotor.trycan.model.TranslationModel;

class DetailOpenListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final ConfirmDialog dialog;
    private final String detail;
    private final TranslationModel model;
    private final int position;

    DetailOpenListener(TranslationListAdapter translationListAdapter, String detail, TranslationModel translationModel, int position, ConfirmDialog confirmDialog) {
        this.adapter = translationListAdapter;
        this.detail = detail;
        this.model = translationModel;
        this.position = position;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, TranslationDetailActivity.class);
        Bundle bundle = new Bundle();
        // The bundle keys "detail", "model" and "position", under the extra "translation", match
        // those used by TranslateResponseCallback and DetailConfirmListener, so the detail screen
        // gets the same data from all three paths.
        bundle.putSerializable("detail", new Gson().fromJson(this.detail, TranslationDetailModel.class));
        bundle.putSerializable("model", this.model);
        bundle.putInt("position", this.position);
        intent.putExtra("translation", bundle);
        // Request code 1, as in the other two paths.
        this.adapter.fragment.startActivityForResult(intent, 1);
        this.dialog.dismiss();
    }
}
