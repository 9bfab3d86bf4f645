// Stand-in for ShareSDK's entry point. No social network is reached from here: each platform is
// a plain stand-in that reports back to its listener (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
