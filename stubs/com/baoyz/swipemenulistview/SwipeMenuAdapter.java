// Part of the swipe menu list stand-in: wraps the app's adapter so that each row is followed by
// its menu, built by the menu creator and shown while the row's menu is open.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Unlike the library's adapter, this one passes on no view types, stable ids or enabled state, so
 * BaseAdapter's defaults give one view type and every row enabled.
 */
class SwipeMenuAdapter extends BaseAdapter implements View.OnClickListener {
    private final MySwipeMenuListView listView;
    private final ListAdapter adapter;

    SwipeMenuAdapter(MySwipeMenuListView listView, ListAdapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    // The app's adapter tells the list of its changes itself.
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are wrapped anew each time, so the app's adapter gets no row to reuse.
        View content = adapter.getView(position, null, parent);
        if (listView.menuCreator == null) {
            return content;
        }
        SwipeMenu menu = new SwipeMenu(position);
        listView.menuCreator.create(menu);
        Context context = parent.getContext();
        LinearLayout menuView = new LinearLayout(context);
        menuView.setTag(menu);
        // An open menu just turns visible beside the row, where the library slides the row aside.
        menuView.setVisibility(position == listView.openPosition ? View.VISIBLE : View.GONE);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            ImageView button = new ImageView(context);
            button.setBackgroundResource(item.background);
            button.setImageResource(item.icon);
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setTag(i);
            button.setOnClickListener(this);
            menuView.addView(button, new LinearLayout.LayoutParams(item.width,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        LinearLayout row = new LinearLayout(context);
        row.addView(content, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(menuView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return row;
    }

    @Override
    public void onClick(View button) {
        SwipeMenu menu = (SwipeMenu) ((View) button.getParent()).getTag();
        MySwipeMenuListView.OnMenuItemClickListener listener = listView.menuItemClickListener;
        if (listener == null || !listener.onMenuItemClick(menu.position, menu, (Integer) button.getTag())) {
            listView.openMenu(MySwipeMenuListView.INVALID_POSITION);
        }
    }
}
