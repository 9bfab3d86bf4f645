// Stand-in for the image selector's entry point (obfuscated name): opens the picker, which
// answers the activity with request code 1002 and the chosen paths in "select_result".
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class d {
    static final int REQUEST_CODE = 1002;

    public static void a(Activity activity, a_2 config) {
        ImageSelectorActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), REQUEST_CODE);
    }
}
