// Stand-in for the swipe menu list's menu item: a button of a given background, width and icon.
package com.baoyz.swipemenulistview;

import android.content.Context;

public class SwipeMenuItem {
    int background;
    int width;
    int icon;

    public SwipeMenuItem(Context context) {
    }

    /** Background, a drawable or colour resource. */
    public void setBackground(int resId) {
        background = resId;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    /** Icon, a drawable resource. */
    public void setIcon(int resId) {
        icon = resId;
    }
}
