/*
 * Fetches the user's salary details and opens MySalaryActivity with them through
 * ActivityUtils.startForResult. It passes the value 0x0a and a Bundle carrying the model.
 */
package com.dalvotor.trycan.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.MySalaryActivity;
import com.dalvotor.trycan.base2.ActivityLoadingBase;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.UserSalaryDetailsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SalaryPresenter extends ActivityLoadingBase {

    public SalaryPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int what, String info, boolean isSuccess) {
        // Hides the indicator shown by loadSalary before any outcome is handled.
        hideLoading();
        if (isSuccess) {
            try {
                JSONObject json = new JSONObject(info);
                if ("200".equals(json.getString("Code"))) {
                    // Gson maps the Content object; a missing Content throws JSONException, which
                    // is only printed.
                    UserSalaryDetailsModel model = new Gson().fromJson(json.getJSONObject("Content").toString(), UserSalaryDetailsModel.class);
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putSerializable("userSalaryDetailsModel", model);
                    // The model travels as the Serializable "userSalaryDetailsModel" inside the
                    // Intent extras.
                    intent.putExtras(data);
                    ActivityUtils.startForResult(intent, activity, MySalaryActivity.class, 0x0a);
                } else {
                    ToastUtil.showText(activity, json.getString("Msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the other presenters, a transport failure shows a fixed string literal rather
            // than a string resource.
            ToastUtil.showText(activity, "请求出现网络错误");
        }
    }

    /**
     * 加载工资信息
     */
    public void loadSalary(String userId, String timeStamp) {
        // Without a network, only a toast is shown and the indicator is never started.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showResource(activity, R.string.network_error);
        } else {
            showLoading();
            ApiRequests.getUserSalaryInfo(
                userId,
                timeStamp,
                this
            );
        }
    }
}
