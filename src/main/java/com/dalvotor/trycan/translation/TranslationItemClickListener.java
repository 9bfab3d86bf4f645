/*
 * Click handler for a row's detail view. It checks the logged-in user's basic test status for the
 * row's language direction before requesting the translation.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LoginLanguageResponse;
import com.dalvotor.trycan.model.TranslationModel;

class TranslationItemClickListener implements View.OnClickListener {
    final TranslationListAdapter adapter;
    private final TranslationModel model;
    private final int position;

    TranslationItemClickListener(TranslationListAdapter translationListAdapter, TranslationModel model, int position) {
        this.adapter = translationListAdapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        for (LoginLanguageResponse resp : MyApp.getInstance().getUserModel().getLanguageDirections()) {
            // There is no break, so every direction entry with a matching code acts on the click;
            // if none match, the click does nothing.
            if (resp.getLanguageDirectionCode() == this.model.getLanguageDirectionCode()) {
                // Status 1 lets the request go ahead; any other status shows the notice dialog
                // offering the basic test for that direction.
                if (resp.getBasicTestStatus() == 1) {
                    this.adapter.requestTranslation(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance().getUserModel().getLoginTime(), this.model, this.position);
                } else {
                    this.adapter.showNoticeDialog(resp.getText(), String.valueOf(resp.getLanguageDirectionCode()));
                }
            }
        }
    }
}
