// Stand-in for the swipe menu list's menu item click listener under its obfuscated name.
package com.baoyz.swipemenulistview;

public interface j {
    /** A menu item was clicked; true keeps the menu open. */
    boolean a(int position, c menu, int index);
}
