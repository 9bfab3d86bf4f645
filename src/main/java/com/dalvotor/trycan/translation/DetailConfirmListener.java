/*
 * Click handler for the detail dialog's positive button. It records that the dialog should no
 * longer appear, then opens the detail screen with the parsed detail, the item and its position.
 * TranslateResponseCallback reads the same "translation_show" flag, and once it is false it opens
 * the detail screen directly.
 */
package com.dalvotor.trycan.translation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.TranslationDetailActivity;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.TranslationDetailModel;
import com.dalvotor.trycan.model.TranslationModel;

class DetailConfirmListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final ConfirmDialog dialog;
    private final String detail;
    private final TranslationModel model;
    private final int position;

    DetailConfirmListener(TranslationListAdapter translationListAdapter, String detail, TranslationModel translationModel, int position, ConfirmDialog confirmDialog) {
        this.adapter = translationListAdapter;
        this.detail = detail;
        this.model = translationModel;
        this.position = position;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // Stop showing the detail dialog before opening the detail screen
        PreferenceUtils.putBoolean(this.adapter.context, "translation_show", false);
        Intent intent = new Intent(this.adapter.context, TranslationDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail arrives as the JSON text of the reply's Content object and is parsed only
        // when the button is pressed.
        bundle.putSerializable("detail", new Gson().fromJson(this.detail, TranslationDetailModel.class));
        bundle.putSerializable("model", this.model);
        bundle.putInt("position", this.position);
        intent.putExtra("translation", bundle);
        // Started from the fragment with request code 1, so the result comes back to that
        // fragment.
        this.adapter.fragment.startActivityForResult(intent, 1);
        this.dialog.dismiss();
    }
}
