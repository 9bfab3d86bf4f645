/*
 * Handles the language list response. After transport success the body is parsed as JSON; when
 * Code is the string "200", the Content array is converted by LanguageResponse.listFromJson and
 * stored in basicsActivity.languageList, and any other Code shows Msg as a toast.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;

import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.model.LanguageResponse;

import org.json.JSONObject;

/**
 * Fills BasicsListActivity's language list, which its setting button hands to the language picker.
 */
class BasicsLanguageListResponseCallback extends ActivityLoadingBase {
    final BasicsListActivity basicsActivity;

    BasicsLanguageListResponseCallback(BasicsListActivity basicsActivity, Activity activity) {
        super(activity);
        this.basicsActivity = basicsActivity;
    }

    @Override
    public void handleResult(int stateCode, String content, boolean success) {
        if (success) {
            try {
                JSONObject object = new JSONObject(content);
                if ("200".equals(object.getString("Code"))) {
                    basicsActivity.languageList = LanguageResponse.listFromJson(object
                            .getJSONArray("Content").toString());
                } else {
                    ToastUtil.show(basicsActivity.activity, object.getString("Msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Transport failure shows the generic handle_error text instead.
            ToastUtil.show(basicsActivity.activity, R.string.handle_error);
        }
    }
}
