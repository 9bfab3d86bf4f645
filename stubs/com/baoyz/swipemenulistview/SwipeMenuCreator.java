// Stand-in for the swipe menu list's menu creator under its obfuscated name.
package com.baoyz.swipemenulistview;

public interface e {
    /** Fills the menu of one row. */
    void a(c menu);
}
