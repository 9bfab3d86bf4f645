// Stand-in for iFlytek's SpeechUtility, which signs the app in to the speech cloud. There is no
// cloud here: the recogniser and synthesiser in this package work on their own.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
