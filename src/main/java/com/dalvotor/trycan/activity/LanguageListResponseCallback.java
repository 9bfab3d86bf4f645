/*
 * Handles the server's reply to a language-list request made by the registration language screen.
 * It first dismisses the loading indicator. On code "200" it parses the Content array into the
 * activity's languageList. If it was built with navigate true, it also opens the language chooser
 * with both the full list and the languages already selected. Any other code shows the server's
 * Msg, and a failed request shows a generic error toast.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.model.LanguageResponse;

import java.io.Serializable;

import org.json.JSONObject;

class LanguageListResponseCallback extends ActivityLoadingBase {
    /**
     * 为 true 时打开语言选择界面
     **/
    private final boolean navigate;
    /**
     * The activity whose loading indicator, languageList and selectedLanguages this callback reads
     * and writes.
     */
    final RegisterSelectLanguageActivity languageActivity;

    LanguageListResponseCallback(RegisterSelectLanguageActivity languageActivity, Activity activity, boolean navigate) {
        super(activity);
        this.languageActivity = languageActivity;
        this.navigate = navigate;
    }

    @Override
    public void handleResult(int stateCode, String content, boolean success) {
        // Dismissed before any branch, so the indicator clears even when the reply fails or cannot
        // be parsed.
        languageActivity.dismissLoading();
        if (success) {
            try {
                JSONObject object = new JSONObject(content);
                if ("200".equals(object.getString("Code"))) {
                    languageActivity.languageList = LanguageResponse.listFromJson(object
                            .getJSONArray("Content").toString());
                    if (navigate) {
                        Intent langIntent = new Intent(languageActivity.activity,
                                SelectLanguageActivity.class);
                        Bundle langBundle = new Bundle();
                        // The lists are cast to Serializable for the Bundle, so they must be
                        // serializable list types. Otherwise the cast throws and is swallowed by
                        // the catch below.
                        langBundle.putSerializable("language",
                                (Serializable) languageActivity.languageList);
                        langBundle.putSerializable("strings",
                                (Serializable) languageActivity.selectedLanguages);
                        langIntent.putExtra("lang", langBundle);
                        // Request code 1, so the chooser's result reaches the activity's
                        // onActivityResult under that code.
                        languageActivity.startActivityForResult(langIntent, 1);
                    }
                } else {
                    ToastUtil.show(languageActivity.activity, object.getString("Msg"));
                }
            } catch (Exception e) {
                // Exceptions are only logged, so a malformed reply gives the user no message.
                e.printStackTrace();
            }
        } else {
            ToastUtil.show(languageActivity.activity, R.string.handle_error);
        }
    }
}
