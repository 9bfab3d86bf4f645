/*
 * Click handler for the notice dialog's start button that passes a language direction's name and
 * code as the "text" and "code" parameters to the basic test screen, then closes the dialog.
 */
package com.dalvotor.trycan.translation;

import android.app.Activity;
import android.view.View;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.trycan.activity.BasicsTestActivity;
import com.dalvotor.trycan.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class BasicTestStartListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final String code;
    private final ConfirmDialog dialog;
    private final String text;

    BasicTestStartListener(TranslationListAdapter translationListAdapter, String text, String code, ConfirmDialog confirmDialog) {
        this.adapter = translationListAdapter;
        this.text = text;
        this.code = code;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("text", this.text));
        params.add(new BasicNameValuePair("code", this.code));
        // The adapter's context is cast to Activity, so the adapter must be built with an Activity
        // context or this throws ClassCastException.
        ActivityUtils.startActivity((Activity) this.adapter.context, BasicsTestActivity.class, params);
        this.dialog.dismiss();
    }
}
