// Stand-in for the swipe menu list's menu: the items of one row's menu.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final int position;
    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    SwipeMenu(int position) {
        this.position = position;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
