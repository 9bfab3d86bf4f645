/*
 * Handles one page of translation records for MyTranslationActivity. It ignores replies once the
 * activity is gone. Otherwise it ends the refresh state and hides the empty view before parsing.
 * Code "200" turns Content into records through the activity and passes them to the adapter,
 * clearing held translations first on page 1. Code "202" shows the empty state, and any other code
 * toasts Msg. On a failed request it rolls pageIndex back for refresh requests and shows an error
 * state when nothing is held.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.view.View;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import org.json.JSONObject;

class TranslationResponseCallback extends ActivityLoadingBase {
    final MyTranslationActivity translationActivity;
    /**
     * Forwarded to adapter.setItems, and also decides whether a failed request rolls pageIndex
     * back.
     */
    private final boolean refresh;


    TranslationResponseCallback(MyTranslationActivity translationActivity, Activity activity, boolean refresh) {
        super(activity);
        this.translationActivity = translationActivity;
        this.refresh = refresh;
    }

    @Override
    public void handleResult(int stateCode, String content, boolean success) {
        // Returns before touching views when the activity is null or finishing, because its views
        // may already be gone.
        if (translationActivity.activity == null || translationActivity.activity.isFinishing())
            return;
        translationActivity.listView.onRefreshComplete();
        translationActivity.findViewById(R.id.empty_message_view).setVisibility(View.GONE);
        if (success) {
            try {
                JSONObject object = new JSONObject(content);
                if ("200".equals(object.getString("Code"))) {
                    String translationContent = object.get("Content").toString();
                    // Page 1 begins a fresh list, so earlier translations are dropped before this
                    // page is applied.
                    if (translationActivity.pageIndex == 1) {
                        translationActivity.translations.clear();
                    }
                    translationActivity.adapter.setItems(translationActivity.parseTranslations(translationContent), refresh);
                } else if ("202".equals(object.getString("Code"))) {
                    translationActivity.showEmptyState(0);
                } else if ("203".equals(object.getString("Code"))) {
                    ToastUtil.show(translationActivity.activity, object.getString("Msg"));
                } else {
                    ToastUtil.show(translationActivity.activity, object.getString("Msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse errors are logged and also toasted, so the user is told the reply could
                // not be handled.
                ToastUtil.show(translationActivity.activity, R.string.handle_error);
            }
        } else {
            ToastUtil.show(translationActivity.activity, R.string.handle_error);
            // With refresh true, pageIndex 4 becomes 3, so the failed page is requested again.
            // With refresh false it stays put.
            translationActivity.pageIndex -= refresh ? 1 : 0;
            // The -1 error state appears only when no translations are held, so rows already
            // loaded stay visible.
            if (translationActivity.translations.size() == 0) {
                translationActivity.showEmptyState(-1);
            }

        }
    }
}
