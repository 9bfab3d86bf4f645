// Stand-in for the swipe menu list's menu (obfuscated name): the items of one row's menu.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class c {
    final int position;
    final List<f> items = new ArrayList<f>();

    c(int position) {
        this.position = position;
    }

    /** Adds an item. */
    public void a(f item) {
        items.add(item);
    }
}
