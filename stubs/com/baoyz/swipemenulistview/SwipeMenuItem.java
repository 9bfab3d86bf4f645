// Stand-in for the swipe menu list's menu item (obfuscated name): a button of a given
// background, width and icon.
package com.baoyz.swipemenulistview;

import android.content.Context;

public class f {
    int background;
    int width;
    int icon;

    public f(Context context) {
    }

    /** Background, a drawable or colour resource. */
    public void b(int resId) {
        background = resId;
    }

    /** Width in pixels. */
    public void c(int width) {
        this.width = width;
    }

    /** Icon, a drawable resource. */
    public void a(int resId) {
        icon = resId;
    }
}
