// Stand-in for a ShareSDK platform (QQ, Weibo, WeChat ...). There is no network or client app
// behind it: share() reports the share as completed, with its parameters, to the listener, on
// the calling thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    final String name;
    private PlatformActionListener listener;

    /** What the last share() handed over, with the platform's name, as the service would receive it. */
    public static HashMap<String, Object> lastShare;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Single sign-on through the platform's client app; there is no client here. */
    public void SSOSetting(boolean disabled) {
    }

    public void share(ShareParams params) {
        lastShare = new HashMap<String, Object>(params.values);
        lastShare.put("platform", name);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>(params.values));
        }
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String url) {
            values.put("titleUrl", url);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImagePath(String path) {
            values.put("imagePath", path);
        }

        public void setSiteUrl(String url) {
            values.put("siteUrl", url);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setShareType(int type) {
            values.put("shareType", type);
        }
    }
}
