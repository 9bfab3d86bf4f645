package com.dalvotor.trycan.activity;

import com.dalvotor.trycan.R;

class LanguageMenuCreator implements com.baoyz.swipemenulistview.e {

    final RegisterSelectLanguageActivity activity;

    LanguageMenuCreator(RegisterSelectLanguageActivity activity) {
        this.activity = activity;
    }

    private void buildDeleteItem(com.baoyz.swipemenulistview.c menu) {
        com.baoyz.swipemenulistview.f deleteItem = new com.baoyz.swipemenulistview.f(activity.getApplicationContext());
        deleteItem.b(R.color.swipe_menu_delete_bg);
        deleteItem.c(activity.dpToPx(90));
        deleteItem.a(R.drawable.backgroud_cur);
        menu.a(deleteItem);
    }

    @Override
    public void a(com.baoyz.swipemenulistview.c menu) {
        buildDeleteItem(menu);
    }
}
