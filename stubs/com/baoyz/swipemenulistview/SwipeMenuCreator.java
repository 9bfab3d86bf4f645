// Stand-in for the swipe menu list's menu creator.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    /** Fills the menu of one row. */
    void create(SwipeMenu menu);
}
