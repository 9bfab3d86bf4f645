/*
 * Handles the server reply to the adapter's requestTranslation and routes on the reply's Code
 * field, either to one of the adapter's dialogs or straight to the detail screen. It keeps the
 * item and its list position, so every follow-up action refers to the same row.
 */
package com.dalvotor.trycan.translation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.TranslationDetailActivity;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.model.TranslationDetailModel;
import com.dalvotor.trycan.model.TranslationModel;

import org.json.JSONObject;

class TranslateResponseCallback extends ActivityLoadingBase {
    final TranslationListAdapter adapter;
    private final TranslationModel model;
    private final int position;

    TranslateResponseCallback(TranslationListAdapter translationListAdapter, Activity activity, TranslationModel translationModel, int position) {
        super(activity);
        this.adapter = translationListAdapter;
        this.model = translationModel;
        this.position = position;
    }

    @Override
    public void handleResult(int resultCode, String result, boolean isSuccess) {
        // Loading is hidden before any branch runs, so it also ends on a failed request or a parse
        // error.
        this.adapter.hideLoading();
        if (isSuccess) {
            try {
                JSONObject json = new JSONObject(result);
                // getString coerces a numeric value to text, so both "Code": 200 and "Code": "200"
                // take this branch.
                if ("200".equals(json.getString("Code"))) {
                    // The flag defaults to true, so the dialog keeps showing until
                    // DetailConfirmListener stores false.
                    if (PreferenceUtils.getBoolean(this.adapter.context, "translation_show", true)) {
                        this.adapter.showDetailDialog(this.model, json.getJSONObject("Content").toString(), this.position);
                    } else {
                        TranslationDetailModel translationDetailModel = new Gson().fromJson(json.getJSONObject("Content").toString(), TranslationDetailModel.class);
                        Intent intent = new Intent(this.adapter.context, TranslationDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", translationDetailModel);
                        bundle.putSerializable("model", this.model);
                        bundle.putInt("position", this.position);
                        intent.putExtra("translation", bundle);
                        this.adapter.fragment.startActivityForResult(intent, 1);
                    }
                } else if ("201".equals(json.getString("Code"))) {
                    // Code 201 leads to the test dialog with the server's Msg text; any other code
                    // leads to the retry dialog.
                    this.adapter.showTestDialog(json.getString("Msg"), this.position);
                } else {
                    this.adapter.showRetryDialog(json.getString("Msg"), this.position);
                }
            } catch (Exception e) {
                // A malformed body or a missing Code, Content or Msg key ends up here and only
                // prints the stack trace; the user sees nothing.
                e.printStackTrace();
            }
        } else {
            // isSuccess false means the request itself failed.
            ToastUtil.showToast(this.adapter.context, R.string.network_connection_error);
        }
    }
}
