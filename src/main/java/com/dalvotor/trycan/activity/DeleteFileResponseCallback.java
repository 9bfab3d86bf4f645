package com.dalvotor.trycan.activity;

import java.io.File;

import org.json.JSONObject;

import com.dalvotor.trycan.base2.ActivityLoadingBase;

/**
 * 请求成功后删除对应文件的回调
 */
class DeleteFileResponseCallback extends ActivityLoadingBase {

    final MainActivity mainActivity;
    private final File[] files;
    private final int index;
    DeleteFileResponseCallback(MainActivity mainActivity, File[] files, int index) {
        this.mainActivity = mainActivity;
        this.files = files;
        this.index = index;
    }
    @Override
    public void handleResult(int resultCode, String result, boolean isSuccess) {
        try {
            // The response text arrives in result; only a successful reply whose "Code" is the
            // string "200" deletes the file.
            if (isSuccess) {
                JSONObject jsonObject = new JSONObject(result);
                if ("200".equals(jsonObject.getString("Code"))) {
                    // The server has the log, so the file goes now and is not uploaded again.
                    files[index].delete();
                }
            }
        } catch (Exception e) {
            // Bad JSON or a missing "Code" key ends up here and leaves the file alone.
            e.printStackTrace();
        }
    }
}
