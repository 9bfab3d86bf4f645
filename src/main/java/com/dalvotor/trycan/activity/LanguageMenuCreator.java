/*
 * Gives every row of the language swipe list one swipe menu item. It is a button 90 dp wide with a
 * fixed background colour and icon. The swipe list calls create for each menu it builds.
 */
package com.dalvotor.trycan.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dalvotor.trycan.R;

class LanguageMenuCreator implements SwipeMenuCreator {

    final RegisterSelectLanguageActivity activity;

    LanguageMenuCreator(RegisterSelectLanguageActivity activity) {
        this.activity = activity;
    }

    private void buildDeleteItem(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(R.color.swipe_menu_delete_bg);
        // 90 dp is converted to pixels through the activity, so the width scales with screen
        // density.
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.backgroud_cur);
        menu.addMenuItem(deleteItem);
    }

    @Override
    public void create(SwipeMenu menu) {
        buildDeleteItem(menu);
    }
}
